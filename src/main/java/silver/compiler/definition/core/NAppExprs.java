package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal AppExprs: the positional arguments of a call.
 */
public abstract class NAppExprs extends Node {
	protected NAppExprs(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AppExprs");
	}
}
