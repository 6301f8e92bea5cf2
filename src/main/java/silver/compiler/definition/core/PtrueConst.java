/*
 * Holds a true-literal expression node whose only child is the True_kwd token. getChild_t demands
 * the stored value, casts it and caches it, while getChildLazy returns the field without forcing
 * it.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:trueConst`, `true`.
 */
public final class PtrueConst extends NExpr {
	public static final int i_t = 0;

	private Object t;

	public PtrueConst(final NOriginInfo origin, final boolean isUnique, final Object t) {
		super(origin, isUnique);
		this.t = t;
	}

	public TTrue_kwd getChild_t() {
		final TTrue_kwd result = (TTrue_kwd) Util.demand(t);
		t = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_t: return getChild_t();
		// Any other index yields null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_t: return t;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:trueConst";
	}
}
