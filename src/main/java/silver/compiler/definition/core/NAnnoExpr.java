package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal AnnoExpr: one named argument `n = e` of a call.
 */
public abstract class NAnnoExpr extends Node {
	protected NAnnoExpr(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AnnoExpr");
	}
}
