package silver.langutil;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:langutil:Message: a diagnostic with a location and a text.
 */
public abstract class NMessage extends Node {
	protected NMessage(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:langutil:Message");
	}
}
