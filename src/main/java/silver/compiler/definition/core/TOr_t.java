/*
 * Builds a token for the `||` operator from its lexeme and source location, and reports its
 * grammar-qualified terminal name.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `||`.
 */
public final class TOr_t extends Terminal {
	public TOr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Or_t";
	}
}
