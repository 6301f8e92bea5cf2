/*
 * Unwraps a decorated node to the term it was made from, and returns an undecorated term as it is.
 * Any other value raises a SilverError, which the catch then wraps in a trace error.
 */
package silver.core;

import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

/**
 * silver:core:getTermThatWasDecorated: the term a decorated node was made from.
 */
public final class PgetTermThatWasDecorated {
	private PgetTermThatWasDecorated() {
	}

	public static Node invoke(final OriginContext originCtx, final Object decorated) {
		try {
			final Object value = Util.demand(decorated);
			if (value instanceof DecoratedNode) return ((DecoratedNode) value).getNode();
			if (value instanceof Node) return (Node) value;
			// The message includes the offending value's toString text.
			throw new SilverError("getTermThatWasDecorated given " + value + ", which is not a term");
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:getTermThatWasDecorated", t);
		}
	}
}
