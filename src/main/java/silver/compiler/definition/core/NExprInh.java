package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal ExprInh: one inherited-attribute equation `a = e;` of a decoration.
 */
public abstract class NExprInh extends Node {
	protected NExprInh(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ExprInh");
	}
}
