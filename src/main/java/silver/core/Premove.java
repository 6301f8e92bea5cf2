/*
 * Lazily drops from a list every element that the Eq dictionary's eq function reports equal to
 * elem. invoke forces the dictionary and the list. remove then skips leading matches eagerly and
 * returns a cell whose tail is a thunk that does the same on the rest. Any failure inside invoke
 * is rethrown as a TraceException naming the function.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

/**
 * silver:core:remove: the list without the elements equal to a given one.
 */
public final class Premove {
	private Premove() {
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object eqDict, final Object elem, final Object list) {
		try {
			final NodeFactory<Boolean> eq = ((CEq) Util.demand(eqDict)).getMember_eq();
			return remove(originCtx, eq, elem, (ConsCell) Util.demand(list));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:remove", t);
		}
	}

	private static ConsCell remove(final OriginContext originCtx, final NodeFactory<Boolean> eq, final Object elem, final ConsCell list) {
		ConsCell c = list;
		while (!c.nil() && eq.invoke(originCtx, new Object[] { elem, c.head() }, null).booleanValue()) c = c.tail();
		if (c.nil()) return ConsCell.nil;
		final ConsCell kept = c;
		return new ConsCell(kept.head(), new Thunk<Object>(() -> remove(originCtx, eq, elem, kept.tail())));
	}
}
