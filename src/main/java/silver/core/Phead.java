/*
 * Returns the head of the demanded list. The empty-list case is left to ConsCell.head, and any
 * failure becomes a trace error.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/**
 * silver:core:head: the first element of a list.
 */
public final class Phead {
	private Phead() {
	}

	public static Object invoke(final OriginContext originCtx, final Object list) {
		try {
			return ((ConsCell) Util.demand(list)).head();
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:head", t);
		}
	}
}
