package silver.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

/**
 * The nonterminal silver:core:Location: a span of a source file.
 */
public abstract class NLocation extends Node {
	protected NLocation(final boolean isUnique) {
		super(null, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:core:Location");
	}
}
