/*
 * Zips three lists into pair(a, pair(b, c)) elements, lazily and only as long as the shortest
 * list. The first call forces all three lists; each later cell's tail is a thunk that repeats this
 * on the three tails. invoke rethrows failures from that first step as a TraceException.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Thunk;
import common.Util;

/**
 * silver:core:zip3: the list of pair(a_i, pair(b_i, c_i)), as long as the shortest list.
 */
public final class Pzip3 {
	private Pzip3() {
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object a, final Object b, final Object c) {
		try {
			return zip3(a, b, c);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:zip3", t);
		}
	}

	private static ConsCell zip3(final Object a, final Object b, final Object c) {
		final ConsCell la = (ConsCell) Util.demand(a);
		final ConsCell lb = (ConsCell) Util.demand(b);
		final ConsCell lc = (ConsCell) Util.demand(c);
		if (la.nil() || lb.nil() || lc.nil()) return ConsCell.nil;
		// The heads are wrapped in thunks, so building the pair forces none of them. With a=[1,2],
		// b=[x] and c=[p,q], the result is the single element (1,(x,p)), because b runs out first.
		final Ppair element = new Ppair(false, new Thunk<Object>(la::head),
			new Ppair(false, new Thunk<Object>(lb::head), new Thunk<Object>(lc::head)));
		return new ConsCell(element, new Thunk<Object>(() -> zip3(la.tail(), lb.tail(), lc.tail())));
	}
}
