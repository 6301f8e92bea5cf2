package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

/**
 * silver:core:error: raises an error with the given message.
 */
public final class Perror {
	private Perror() {
	}

	public static Object invoke(final OriginContext originCtx, final Object msg) {
		throw new SilverError(Util.demand(msg).toString());
	}
}
