package common.exceptions;

/**
 * Reification of one annotation of a production failed.
 */
public class AnnotationReifyTraceException extends TraceException {
	public AnnotationReifyTraceException(final String prodName, final String annoName, final SilverException cause) {
		super("While reifying annotation " + annoName + " of production " + prodName, cause);
	}
}
