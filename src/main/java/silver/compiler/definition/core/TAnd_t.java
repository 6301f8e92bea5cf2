/*
 * Builds a token for the `&&` operator from its lexeme and location, and reports its
 * grammar-qualified terminal name.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal `&&`.
 */
public final class TAnd_t extends Terminal {
	public TAnd_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:And_t";
	}
}
