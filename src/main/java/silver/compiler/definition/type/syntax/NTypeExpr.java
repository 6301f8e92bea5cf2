/*
 * Serves as the abstract base of type-expression nodes, passing origin and uniqueness to Node and
 * reporting the base type TypeExpr from getType.
 */
package silver.compiler.definition.type.syntax;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal TypeExpr: type expressions.
 */
public abstract class NTypeExpr extends Node {
	protected NTypeExpr(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}
}
