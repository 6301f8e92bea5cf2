package common;

import silver.core.NLocation;

/**
 * A token: its lexeme and where it was found.
 */
public abstract class Terminal {
	public final StringCatter lexeme;
	public final NLocation location;

	protected Terminal(final StringCatter lexeme, final NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	/**
	 * The full name of the terminal.
	 */
	public abstract String getName();

	@Override
	public String toString() {
		return lexeme.toString();
	}
}
