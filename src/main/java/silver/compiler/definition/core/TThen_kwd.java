/*
 * Builds a token for the `then` keyword from its lexeme and source location, and reports its
 * qualified terminal name.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `then`.
 */
public final class TThen_kwd extends Terminal {
	public TThen_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Then_kwd";
	}
}
