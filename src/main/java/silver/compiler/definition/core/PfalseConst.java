/*
 * Holds the `false` literal expression, whose only child is its keyword token; the token is
 * demanded on first access and cached.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:falseConst`, `false`.
 */
public final class PfalseConst extends NExpr {
	public static final int i_f = 0;

	private Object f;

	public PfalseConst(final NOriginInfo origin, final boolean isUnique, final Object f) {
		super(origin, isUnique);
		this.f = f;
	}

	public TFalse_kwd getChild_f() {
		final TFalse_kwd result = (TFalse_kwd) Util.demand(f);
		f = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Index i_f yields the keyword token; any other index gives null instead of an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_f: return getChild_f();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_f: return f;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:falseConst";
	}
}
