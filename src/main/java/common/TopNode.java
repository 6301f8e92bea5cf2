package common;

/**
 * The context outside any tree: the parent of a term decorated on its own. It has no node and no
 * attributes.
 */
public final class TopNode extends DecoratedNode {
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		super(null, null, null, null);
	}
}
