/*
 * Abstract base for Pair productions; it is built with no origin and reports the Pair type name.
 */
package silver.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

/**
 * The nonterminal silver:core:Pair.
 */
public abstract class NPair extends Node {
	protected NPair(final boolean isUnique) {
		super(null, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:core:Pair");
	}
}
