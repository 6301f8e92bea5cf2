package common;

/**
 * A named type with no arguments: a nonterminal, a primitive, or a type constructor such as "[]".
 */
public final class BaseTypeRep extends TypeRep {
	public final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
