/*
 * Turns a colon-separated name string into a right-nested qualified-name tree. It builds from the
 * last part backwards, so each cons node wraps the tree already built. Every part becomes a
 * lower-case identifier Name and every separator a ':' token, all sharing one bogus location, and
 * each node gets its own construction origin.
 */
package silver.compiler.definition.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;

/**
 * The function `silver:compiler:definition:core:qName`: the QName syntax of a full name, split
 * at each ':' (e.g. "a:b:c" gives qNameCons(a, ':', qNameCons(b, ':', qNameId(c)))). Tokens are
 * placed at bogusLoc.
 */
public final class PqName {
	private PqName() {
	}

	public static NQName invoke(final OriginContext originCtx, final Object fullName) {
		try {
			// A limit of -1 keeps trailing empty parts, so "a:b:" gives three parts; the array
			// always has at least one element, so parts.length - 1 is valid.
			final String[] parts = Util.demand(fullName).toString().split(":", -1);
			final NLocation loc = (NLocation) Util.demand(PbogusLoc.invoke(originCtx));
			// The last part becomes the innermost qNameId, the only node in the result without a
			// colon after its name.
			NQName result = new PqNameId(originCtx.makeNewConstructionOrigin(true), false, name(originCtx, parts[parts.length - 1], loc));
			// Walking from the second-to-last part down to 0 puts parts[0] outermost; for example,
			// "a:b:c" gives qNameCons(a, ':', qNameCons(b, ':', qNameId(c))).
			for (int i = parts.length - 2; i >= 0; i--) {
				final NOriginInfo origin = originCtx.makeNewConstructionOrigin(true);
				result = new PqNameCons(origin, false, name(originCtx, parts[i], loc), new TColon_t(new StringCatter(":"), loc), result);
			}
			return result;
		} catch (final Throwable t) {
			// Any failure is rethrown as a TraceException that names this function.
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:qName", t);
		}
	}

	private static NName name(final OriginContext originCtx, final String id, final NLocation loc) {
		return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t(new StringCatter(id), loc));
	}
}
