package silver.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

/**
 * The nonterminal silver:core:AST: a term described as data, for reflection.
 */
public abstract class NAST extends Node {
	protected NAST(final boolean isUnique) {
		super(null, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:core:AST");
	}
}
