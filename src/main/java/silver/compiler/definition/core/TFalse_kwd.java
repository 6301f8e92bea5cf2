/*
 * Builds a token for the `false` keyword from its lexeme and source location, and reports its
 * qualified terminal name.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `false`.
 */
public final class TFalse_kwd extends Terminal {
	public TFalse_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:False_kwd";
	}
}
