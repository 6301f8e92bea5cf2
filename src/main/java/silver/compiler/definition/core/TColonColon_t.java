/*
 * Builds a token for the `::` symbol from its lexeme and source location, and reports its
 * grammar-qualified terminal name.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `::`.
 */
public final class TColonColon_t extends Terminal {
	public TColonColon_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:ColonColon_t";
	}
}
