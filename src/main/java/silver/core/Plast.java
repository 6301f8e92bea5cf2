/*
 * Returns the last element of the demanded list by stepping along tails until the next tail is
 * empty. For an empty list it asks the empty cell itself for its head.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/**
 * silver:core:last: the last element of a list.
 */
public final class Plast {
	private Plast() {
	}

	public static Object invoke(final OriginContext originCtx, final Object list) {
		try {
			ConsCell cell = (ConsCell) Util.demand(list);
			while (!cell.nil() && !cell.tail().nil()) cell = cell.tail();
			return cell.head();
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:last", t);
		}
	}
}
