/*
 * Common base of the expression productions, such as access, and, and the application forms; it
 * only reports the Expr type.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal Expr: expressions.
 */
public abstract class NExpr extends Node {
	protected NExpr(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
}
