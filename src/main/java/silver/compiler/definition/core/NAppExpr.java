package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal AppExpr: one positional argument of a call.
 */
public abstract class NAppExpr extends Node {
	protected NAppExpr(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AppExpr");
	}
}
