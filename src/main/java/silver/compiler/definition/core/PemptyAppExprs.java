/*
 * Represents an argument list with no positional arguments: the node has no children of its own
 * and only supplies its production name through getName.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:emptyAppExprs` of no positional arguments.
 */
public final class PemptyAppExprs extends NAppExprs {
	public PemptyAppExprs(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:emptyAppExprs";
	}
}
