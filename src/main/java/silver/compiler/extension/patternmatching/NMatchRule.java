/*
 * Serves as the abstract base of case-expression rule nodes, passing origin and uniqueness to Node
 * and reporting the base type MatchRule from getType.
 */
package silver.compiler.extension.patternmatching;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal MatchRule: one rule of a case expression.
 */
public abstract class NMatchRule extends Node {
	protected NMatchRule(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
	}
}
