/*
 * Demands the Maybe. A just yields its demanded child, and anything else yields the demanded
 * default, so the default is never evaluated when a just is given.
 */
package silver.core;

import common.OriginContext;
import common.Util;

/**
 * silver:core:fromMaybe: the value in a just, else the default.
 */
public final class PfromMaybe {
	private PfromMaybe() {
	}

	public static Object invoke(final OriginContext originCtx, final Object dflt, final Object maybe) {
		try {
			final Object m = Util.demand(maybe);
			if (m instanceof Pjust) return ((Pjust) m).getChild__G_0();
			return Util.demand(dflt);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:fromMaybe", t);
		}
	}
}
