/*
 * Walks from a term through its origin records. A parsed origin ends the walk with just its
 * location. The two origin kinds that name a source term move the walk to that term. Anything else
 * ends the walk with nothing.
 */
package silver.core;

import common.Node;
import common.OriginContext;
import common.Util;

/**
 * silver:core:getParsedOriginLocation: follows a term's chain of origins back to the location the
 * parser recorded, if there is one.
 */
public final class PgetParsedOriginLocation {
	private PgetParsedOriginLocation() {
	}

	public static NMaybe invoke(final OriginContext originCtx, final Object term) {
		try {
			Object current = Util.demand(term);
			// The loop also stops when the term reached is not a Node, and the result is nothing.
			while (current instanceof Node) {
				final NOriginInfo origin = ((Node) current).getOrigin();
				if (origin instanceof PparsedOriginInfo) {
					return new Pjust(false, ((PparsedOriginInfo) origin).getChild_location());
				} else if (origin instanceof PoriginOriginInfo) {
					current = ((PoriginOriginInfo) origin).getChild_origin();
				} else if (origin instanceof PoriginAndRedexOriginInfo) {
					current = ((PoriginAndRedexOriginInfo) origin).getChild_origin();
				} else {
					// Any other origin kind, or no origin at all, carries no location to follow.
					break;
				}
			}
			return new Pnothing(false);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:getParsedOriginLocation", t);
		}
	}
}
