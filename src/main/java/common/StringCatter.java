package common;

/**
 * The runtime's String: concatenation only records the two halves, and the text is built once,
 * when it is first read.
 */
public final class StringCatter {
	private String flat;
	private StringCatter left, right;

	public StringCatter(final String s) {
		this.flat = s;
	}

	public StringCatter(final StringCatter left, final StringCatter right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public String toString() {
		if (flat == null) {
			flat = left.toString() + right.toString();
			left = right = null;
		}
		return flat;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof StringCatter && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
