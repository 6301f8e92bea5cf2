/*
 * Ends a list of inherited-attribute equations: the node has no children and only supplies its
 * production name through getName.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:exprInhsEmpty` of no inherited-attribute equations.
 */
public final class PexprInhsEmpty extends NExprInhs {
	public PexprInhsEmpty(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:exprInhsEmpty";
	}
}
