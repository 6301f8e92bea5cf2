/*
 * Right fold, with failures wrapped in a trace error. The helper demands init only at the empty
 * list. Otherwise it calls fn with thunks for the head and for the fold of the tail, so fn decides
 * how far the list is walked.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

/**
 * silver:core:foldr: fn(x1, fn(x2, ... fn(xn, init))); each right operand is passed unevaluated.
 */
public final class Pfoldr {
	private Pfoldr() {
	}

	public static Object invoke(final OriginContext originCtx, final Object fn, final Object init, final Object list) {
		try {
			return foldr(originCtx, fn, init, (ConsCell) Util.demand(list));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:foldr", t);
		}
	}

	private static Object foldr(final OriginContext originCtx, final Object fn, final Object init, final ConsCell list) {
		// For example, with fn as addition and init 0, the list [1, 2] unwinds to fn(1, fn(2, 0)),
		// which is 3.
		if (list.nil()) return Util.demand(init);
		final NodeFactory<?> f = (NodeFactory<?>) Util.demand(fn);
		return f.invoke(originCtx, new Object[] { new Thunk<Object>(list::head),
			new Thunk<Object>(() -> foldr(originCtx, fn, init, list.tail())) }, null);
	}
}
