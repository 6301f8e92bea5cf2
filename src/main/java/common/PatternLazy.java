package common;

/**
 * A compiled pattern match: given the context and the forced scrutinee, yields the chosen branch.
 */
public abstract class PatternLazy<S, R> {
	public abstract R eval(DecoratedNode context, S scrutinee);
}
