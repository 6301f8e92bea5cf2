/*
 * Maps fn over a list and joins the results with the monoid dictionary's append, ending in its
 * mempty. For an empty list the helper returns mempty. Otherwise it passes append two thunks, fn
 * applied to the head and flatMap of the tail, so the rest is built only if append demands it.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

/**
 * silver:core:flatMap: fn(x1) <> fn(x2) <> ... <> mempty, with the monoid dictionary's operations.
 */
public final class PflatMap {
	private PflatMap() {
	}

	public static Object invoke(final OriginContext originCtx, final Object monoidDict, final Object fn, final Object list) {
		try {
			// Expects the list-backed monoid dictionary; any other dictionary fails this cast and
			// is reported as a trace error.
			final Isilver_core_Monoid_a0_a1 dict = (Isilver_core_Monoid_a0_a1) Util.demand(monoidDict);
			return flatMap(originCtx, dict, fn, (ConsCell) Util.demand(list));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:flatMap", t);
		}
	}

	private static Object flatMap(final OriginContext originCtx, final Isilver_core_Monoid_a0_a1 dict, final Object fn, final ConsCell list) {
		if (list.nil()) return dict.getMember_mempty();
		final NodeFactory<?> f = (NodeFactory<?>) Util.demand(fn);
		return dict.getMember_append().invoke(originCtx, new Object[] {
			new Thunk<Object>(() -> f.invoke(originCtx, new Object[] { new Thunk<Object>(list::head) }, null)),
			new Thunk<Object>(() -> flatMap(originCtx, dict, fn, list.tail())) }, null);
	}
}
