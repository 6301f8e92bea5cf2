/*
 * Abstract base of environments; PnewEnv, the class the lookup functions cast to, carries the
 * declaration list, and every environment reports the Env runtime type.
 */
package silver.compiler.definition.env;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:env:Env: the environment, the declarations in scope.
 */
public abstract class NEnv extends Node {
	protected NEnv(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:Env");
	}
}
