package common;

/**
 * Small helpers of generated code.
 */
public final class Util {
	private Util() {
	}

	/**
	 * Forces a lazy value: a thunk is evaluated (and again, while it yields another thunk).
	 */
	public static Object demand(Object value) {
		while (value instanceof Thunk) value = ((Thunk<?>) value).eval();
		return value;
	}

	public static Object demandIndex(final Object[] args, final int index) {
		final Object result = demand(args[index]);
		args[index] = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object value) {
		return (T) value;
	}

	/**
	 * "a, b and c", or ifEmpty for no names.
	 */
	public static String namesToString(final String[] names, final String ifEmpty) {
		if (names.length == 0) return ifEmpty;
		final StringBuilder sb = new StringBuilder(names[0]);
		for (int i = 1; i < names.length; i++) sb.append(i == names.length - 1 ? " and " : ", ").append(names[i]);
		return sb.toString();
	}

	/**
	 * An inherited-equation table of the given size with eqs[k] at indices[k].
	 */
	public static Lazy[] populateInh(final int size, final int[] indices, final Lazy[] eqs) {
		final Lazy[] result = new Lazy[size];
		for (int k = 0; k < indices.length; k++) result[indices[k]] = eqs[k];
		return result;
	}
}
