package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal AnnoAppExprs: the named arguments of a call.
 */
public abstract class NAnnoAppExprs extends Node {
	protected NAnnoAppExprs(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
	}
}
