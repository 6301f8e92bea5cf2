/*
 * Builds a token for the `if` keyword from its lexeme and source location, and reports its
 * qualified terminal name.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `if`.
 */
public final class TIf_kwd extends Terminal {
	public TIf_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:If_kwd";
	}
}
