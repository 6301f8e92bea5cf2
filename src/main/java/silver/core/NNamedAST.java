package silver.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

/**
 * The nonterminal silver:core:NamedAST: an annotation's name with its value's AST.
 */
public abstract class NNamedAST extends Node {
	protected NNamedAST(final boolean isUnique) {
		super(null, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:core:NamedAST");
	}
}
