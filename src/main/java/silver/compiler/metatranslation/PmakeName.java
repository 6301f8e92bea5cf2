package silver.compiler.metatranslation;

import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.NLocation;

/**
 * The function `silver:compiler:metatranslation:makeName`: the Name whose identifier token has
 * the given text and location. Both are read only when the token is.
 */
public final class PmakeName {
	private PmakeName() {
	}

	public static NName invoke(final OriginContext originCtx, final Object str, final Object loc) {
		try {
			return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
				new Thunk<Object>(() -> new TIdLower_t((StringCatter) Util.demand(str), (NLocation) Util.demand(loc))));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeName", t);
		}
	}
}
