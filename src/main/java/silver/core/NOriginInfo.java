package silver.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

/**
 * The nonterminal silver:core:OriginInfo: where a term came from.
 */
public abstract class NOriginInfo extends Node {
	protected NOriginInfo() {
		super(null, false);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:core:OriginInfo");
	}
}
