/*
 * Token class for the `in` keyword: it hands its lexeme and source location to Terminal and
 * reports its fully qualified grammar name.
 */
package silver.compiler.modification.let_fix;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `in`.
 */
public final class TIn_kwd extends Terminal {
	public TIn_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:let_fix:In_kwd";
	}
}
