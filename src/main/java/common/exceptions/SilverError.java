package common.exceptions;

/**
 * An error in the program being run: a missing equation, a failed reification, a call to error.
 */
public class SilverError extends SilverException {
	public SilverError(final String message) {
		super(message);
	}
}
