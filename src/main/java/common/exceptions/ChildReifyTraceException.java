package common.exceptions;

/**
 * Reification of one child of a production failed.
 */
public class ChildReifyTraceException extends TraceException {
	public ChildReifyTraceException(final String prodName, final String childName, final int childCount, final int childIndex, final SilverException cause) {
		super("While reifying child " + (childIndex + 1) + " of " + childCount + ", " + childName + ", of production " + prodName, cause);
	}
}
