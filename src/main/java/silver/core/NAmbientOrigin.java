package silver.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

/**
 * The nonterminal silver:core:AmbientOrigin: a term that only carries the origin of where it was built.
 */
public abstract class NAmbientOrigin extends Node {
	protected NAmbientOrigin(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:core:AmbientOrigin");
	}
}
