package silver.compiler.definition.env;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:env:OccursDclInfo: a declaration that an attribute occurs on a nonterminal.
 */
public abstract class NOccursDclInfo extends Node {
	protected NOccursDclInfo(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
	}
}
