package common;

/**
 * The type of a decorated nonterminal value.
 */
public final class DecoratedTypeRep extends TypeRep {
	public final TypeRep decoratedType;

	public DecoratedTypeRep(final TypeRep decoratedType) {
		this.decoratedType = decoratedType;
	}

	@Override
	public String toString() {
		return "Decorated " + decoratedType;
	}
}
