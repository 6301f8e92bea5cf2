package silver.langutil;

import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import silver.core.NMaybe;
import silver.core.PbogusLoc;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;

/**
 * Function silver:langutil:errFromOrigin: an error with text msg, located where node's origin was parsed.
 */
public final class PerrFromOrigin {
	private PerrFromOrigin() {
	}

	public static NMessage invoke(final OriginContext originCtx, final Object node, final Object msg) {
		try {
			return new Perr(originCtx.makeNewConstructionOrigin(true), false, originLocation(originCtx, node), msg);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:errFromOrigin", t);
		}
	}

	/**
	 * The parsed location recorded in the origin of node's term, else the bogus location. node is a
	 * decorated node, a lazy one, or an undecorated term.
	 */
	static Object originLocation(final OriginContext originCtx, final Object node) {
		final Object forced = Util.demand(node);
		final Node term = forced instanceof DecoratedNode ? PgetTermThatWasDecorated.invoke(originCtx, forced) : (Node) forced;
		final NMaybe loc = (NMaybe) Util.demand(PgetParsedOriginLocation.invoke(originCtx, term));
		if (loc instanceof Pjust) return ((Pjust) loc).getChild__G_0();
		return PbogusLoc.invoke(originCtx);
	}
}
