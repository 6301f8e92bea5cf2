package common;

/**
 * A run-time type, as carried by factories and checked by reification.
 */
public abstract class TypeRep {
	/**
	 * Whether the two types are the same; there are no type variables to bind.
	 */
	public static boolean unify(final TypeRep a, final TypeRep b) {
		return a.equals(b);
	}

	@Override
	public boolean equals(final Object other) {
		return other != null && other.getClass() == getClass() && other.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
