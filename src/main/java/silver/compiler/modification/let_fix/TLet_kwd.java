/*
 * Token class for the `let` keyword: it hands its lexeme and source location to Terminal and
 * reports its fully qualified grammar name.
 */
package silver.compiler.modification.let_fix;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `let`.
 */
public final class TLet_kwd extends Terminal {
	public TLet_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:let_fix:Let_kwd";
	}
}
