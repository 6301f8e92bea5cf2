/*
 * Builds a placeholder location named "??" with -1 in every numeric field. Any failure is wrapped
 * in a trace error that names the function.
 */
package silver.core;

import common.OriginContext;
import common.StringCatter;

/**
 * silver:core:bogusLoc: the location of something that has none.
 */
public final class PbogusLoc {
	private PbogusLoc() {
	}

	public static NLocation invoke(final OriginContext originCtx) {
		try {
			return new Ploc(false, new StringCatter("??"), -1, -1, -1, -1, -1, -1);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:bogusLoc", t);
		}
	}
}
