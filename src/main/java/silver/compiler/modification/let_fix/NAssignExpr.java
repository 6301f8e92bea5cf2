/*
 * Base class for let-binding productions; it adds only the AssignExpr type, which getType builds
 * fresh on each call.
 */
package silver.compiler.modification.let_fix;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal AssignExpr: the bindings of a `let`.
 */
public abstract class NAssignExpr extends Node {
	protected NAssignExpr(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
	}
}
