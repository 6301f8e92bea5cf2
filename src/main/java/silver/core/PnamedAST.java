/*
 * A name paired with the AST of a value for reflected terms, both held lazily. The typed getters
 * demand and cache each child, casting the name to StringCatter and the value to NAST. getChild
 * and getChildLazy reach the same two slots by index and return null past 1.
 */
package silver.core;

import common.StringCatter;
import common.Util;

/**
 * silver:core:namedAST: an annotation's full name and the AST of its value.
 */
public final class PnamedAST extends NNamedAST {
	public static final int i_name = 0;
	public static final int i_value = 1;

	private Object child_name, child_value;

	public PnamedAST(final boolean isUnique, final Object name, final Object value) {
		super(isUnique);
		this.child_name = name;
		this.child_value = value;
	}

	public StringCatter getChild_name() {
		return (StringCatter) (child_name = Util.demand(child_name));
	}

	public NAST getChild_value() {
		// A value that is not an NAST fails this cast, after it has been demanded.
		return (NAST) (child_value = Util.demand(child_value));
	}

	@Override
	public int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_name: return getChild_name();
		case i_value: return getChild_value();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_name: return child_name;
		case i_value: return child_value;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:core:namedAST";
	}
}
