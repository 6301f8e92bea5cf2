package common;

import silver.core.NLocation;

/**
 * An equation: evaluated in the context of the decorated node it belongs to (for inherited
 * equations, the parent's).
 */
public interface Lazy {
	Object eval(DecoratedNode context);

	/**
	 * Where the equation was written, for diagnostics; null when unknown.
	 */
	default NLocation getSourceLocation() {
		return null;
	}
}
