/*
 * Keeps the values of the just results that fn gives for the list's elements. The helper scans
 * forward, calling fn on each element until one yields a just. It then returns a cell whose head
 * is that just's value, left unevaluated, and whose tail resumes the scan lazily.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

/**
 * silver:core:filterMap: the values of the justs that fn gives for the elements, in order.
 */
public final class PfilterMap {
	private PfilterMap() {
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object fn, final Object list) {
		try {
			return filterMap(originCtx, fn, (ConsCell) Util.demand(list));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:filterMap", t);
		}
	}

	private static ConsCell filterMap(final OriginContext originCtx, final Object fn, final ConsCell list) {
		for (ConsCell c = list; !c.nil(); c = c.tail()) {
			final ConsCell cell = c;
			final NodeFactory<?> f = (NodeFactory<?>) Util.demand(fn);
			// The result must be demanded to test whether it is a just; any other Maybe skips the
			// element.
			final Object m = Util.demand(f.invoke(originCtx, new Object[] { new Thunk<Object>(cell::head) }, null));
			if (m instanceof Pjust) {
				return new ConsCell(((Pjust) m).getChildLazy(Pjust.i__G_0), new Thunk<Object>(() -> filterMap(originCtx, fn, cell.tail())));
			}
		}
		// Reached when no remaining element yields a just.
		return ConsCell.nil;
	}
}
