/*
 * Builds a token for the `end` keyword from its lexeme and source location, and reports its
 * qualified terminal name.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `end`.
 */
public final class TEnd_kwd extends Terminal {
	public TEnd_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:End_kwd";
	}
}
