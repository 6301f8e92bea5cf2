package common;

/**
 * A value computed on first demand, then remembered.
 */
public final class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> code;
	private T value;

	public Thunk(final Evaluable<T> code) {
		this.code = code;
	}

	public T eval() {
		if (code != null) {
			// A thunk may yield another lazy value; keep forcing until a plain one remains.
			value = Util.uncheckedCast(Util.demand(code.eval()));
			code = null;
		}
		return value;
	}
}
