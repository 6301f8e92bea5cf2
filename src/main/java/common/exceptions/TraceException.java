package common.exceptions;

/**
 * Wraps a failure with the place it passed through (a function, a child, an annotation), so the
 * message chain reads as a trace.
 */
public class TraceException extends SilverException {
	public TraceException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
