package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal of string literals (the lexeme keeps its quotes).
 */
public final class TString_t extends Terminal {
	public TString_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:String_t";
	}
}
