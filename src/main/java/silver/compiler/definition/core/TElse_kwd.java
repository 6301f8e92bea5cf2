/*
 * Builds a token for the `else` keyword from its lexeme and source location, and reports its
 * qualified terminal name.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `else`.
 */
public final class TElse_kwd extends Terminal {
	public TElse_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Else_kwd";
	}
}
