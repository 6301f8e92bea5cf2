package silver.langutil;

import common.CollectionAttribute;
import common.ConsCell;
import common.Util;

/**
 * The collection attribute silver:langutil:errors in one production: lists of messages, appended.
 */
public final class CAerrors extends CollectionAttribute {
	public CAerrors(final int index) {
		super(index);
	}

	@Override
	protected Object empty() {
		return ConsCell.nil;
	}

	/**
	 * left ++ right; right is forced only when the list is walked that far.
	 */
	@Override
	protected Object combine(final Object left, final Object right) {
		return ((ConsCell) Util.demand(left)).append(right);
	}
}
