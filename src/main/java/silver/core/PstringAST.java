/*
 * An AST node for a string value with one child, a StringCatter at index 0. getChild forces that
 * child and caches it in the field; getChildLazy returns the field as stored, and any other index
 * gives null.
 */
package silver.core;

import common.StringCatter;
import common.Util;

/**
 * silver:core:stringAST: a String value.
 */
public final class PstringAST extends NAST {
	public static final int i_value = 0;

	private Object child_value;

	public PstringAST(final boolean isUnique, final Object value) {
		super(isUnique);
		this.child_value = value;
	}

	public StringCatter getChild_value() {
		return (StringCatter) (child_value = Util.demand(child_value));
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int i) {
		return i == i_value ? getChild_value() : null;
	}

	@Override
	public Object getChildLazy(final int i) {
		return i == i_value ? child_value : null;
	}

	@Override
	public String getName() {
		return "silver:core:stringAST";
	}
}
