package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal ExprLHSExpr: the attribute named on the left of an `ExprInh`.
 */
public abstract class NExprLHSExpr extends Node {
	protected NExprLHSExpr(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr");
	}
}
