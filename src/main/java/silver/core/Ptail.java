/*
 * Forces the list and returns its tail. Any Throwable, including one from forcing, is rethrown as
 * a TraceException naming the function.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/**
 * silver:core:tail: a list without its first element.
 */
public final class Ptail {
	private Ptail() {
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object list) {
		try {
			return ((ConsCell) Util.demand(list)).tail();
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:tail", t);
		}
	}
}
