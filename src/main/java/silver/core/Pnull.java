/*
 * Tests whether the demanded list is empty by asking its first cell whether it is nil. Failures
 * become trace errors.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/**
 * silver:core:null: whether a list is empty.
 */
public final class Pnull {
	private Pnull() {
	}

	public static Boolean invoke(final OriginContext originCtx, final Object list) {
		try {
			return Boolean.valueOf(((ConsCell) Util.demand(list)).nil());
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:null", t);
		}
	}
}
