/*
 * Abstract base for kinds; it overrides only getType, leaving the occurs tables to Node, and every
 * kind reports the Kind runtime type.
 */
package silver.compiler.definition.type;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:type:Kind, the kind of a type constructor's parameter.
 */
public abstract class NKind extends Node {
	protected NKind(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Kind");
	}
}
