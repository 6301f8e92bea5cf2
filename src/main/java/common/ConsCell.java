/*
 * A singly linked list whose head and tail may be lazy. Reading one forces it and stores the
 * forced value back, so later reads do no work. The empty list is the single shared nil,
 * recognized by identity.
 */
package common;

/**
 * The runtime's list. Head and tail may be lazy; they are forced when read.
 */
public final class ConsCell {
	public static final ConsCell nil = new ConsCell();

	private Object head;
	private Object tail;

	private ConsCell() {
	}

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean nil() {
		return this == nil;
	}

	public Object head() {
		if (nil()) throw new common.exceptions.SilverError("Demanded head of an empty list");
		return head = Util.demand(head);
	}

	public ConsCell tail() {
		if (nil()) throw new common.exceptions.SilverError("Demanded tail of an empty list");
		final ConsCell result = (ConsCell) Util.demand(tail);
		tail = result;
		return result;
	}

	public int length() {
		int n = 0;
		for (ConsCell c = this; !c.nil(); c = c.tail()) n++;
		return n;
	}

	/**
	 * This list followed by other; other is not forced.
	 */
	public ConsCell append(final Object other) {
		// Only the first cell is built now; each later cell is copied when the tail is first read.
		if (nil()) return (ConsCell) Util.demand(other);
		final ConsCell self = this;
		return new ConsCell(head, new Thunk<Object>(() -> self.tail().append(other)));
	}

	public java.util.List<Object> toList() {
		final java.util.List<Object> result = new java.util.ArrayList<>();
		for (ConsCell c = this; !c.nil(); c = c.tail()) result.add(c.head());
		return result;
	}

	public static ConsCell fromList(final java.util.List<?> items) {
		ConsCell result = nil;
		// Consing from the last item backwards keeps the list in the same order as the input.
		for (int i = items.size() - 1; i >= 0; i--) result = new ConsCell(items.get(i), result);
		return result;
	}
}
