package common.exceptions;

/**
 * Base of every exception the runtime raises. Unchecked, so generated code may throw it from any
 * equation without a throws clause.
 */
public class SilverException extends RuntimeException {
	public SilverException(final String message) {
		super(message);
	}

	public SilverException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
