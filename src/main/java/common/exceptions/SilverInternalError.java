package common.exceptions;

/**
 * A broken invariant of the runtime or of generated code, never a fault of the program being run.
 */
public class SilverInternalError extends SilverException {
	public SilverInternalError(final String message) {
		super(message);
	}
}
