package silver.langutil;

import common.OriginContext;
import common.exceptions.TraceException;

/**
 * Function silver:langutil:wrnFromOrigin: a warning with text msg, located where node's origin was parsed.
 */
public final class PwrnFromOrigin {
	private PwrnFromOrigin() {
	}

	public static NMessage invoke(final OriginContext originCtx, final Object node, final Object msg) {
		try {
			return new Pwrn(originCtx.makeNewConstructionOrigin(true), false, PerrFromOrigin.originLocation(originCtx, node), msg);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:wrnFromOrigin", t);
		}
	}
}
