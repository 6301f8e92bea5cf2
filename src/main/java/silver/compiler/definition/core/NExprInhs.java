package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal ExprInhs: the inherited-attribute equations of a decoration.
 */
public abstract class NExprInhs extends Node {
	protected NExprInhs(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ExprInhs");
	}
}
