package common;

import java.util.ArrayList;
import java.util.List;

/**
 * The equation of a collection attribute in one production: a base (":="), or where none is given
 * the same attribute of every child it occurs on, combined; then each contribution ("<-")
 * combined in, in the order given.
 */
public abstract class CollectionAttribute implements Lazy {
	protected final int index;
	private Lazy base;
	private final List<Lazy> pieces = new ArrayList<>();

	public CollectionAttribute(final int index) {
		this.index = index;
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}

	/**
	 * The value with nothing in it: the neutral element of combine.
	 */
	protected abstract Object empty();

	protected abstract Object combine(Object left, Object right);

	@Override
	public Object eval(final DecoratedNode context) {
		Object value;
		if (base != null) {
			value = base.eval(context);
		} else {
			value = empty();
			final Node node = context.getNode();
			final String name = node.getOccursSyn()[index];
			for (int i = 0; i < node.getNumberOfChildren(); i++) {
				if (!node.isChildDecorable(i)) continue;
				final Node child = (Node) node.getChild(i);
				final int childIndex = java.util.Arrays.asList(child.getOccursSyn()).indexOf(name);
				if (childIndex >= 0) value = combine(value, context.childDecorated(i).synthesized(childIndex));
			}
		}
		for (final Lazy piece : pieces) value = combine(value, piece.eval(context));
		return value;
	}
}
