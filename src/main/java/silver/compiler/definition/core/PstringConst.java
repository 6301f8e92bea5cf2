/*
 * Holds a string-literal expression node whose single child is the String_t token. getChild_s
 * demands the stored value, casts it and caches it in the field, while getChildLazy returns the
 * field unforced.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:stringConst`, a string literal.
 */
public final class PstringConst extends NExpr {
	public static final int i_s = 0;

	private Object s;

	public PstringConst(final NOriginInfo origin, final boolean isUnique, final Object s) {
		super(origin, isUnique);
		this.s = s;
	}

	public TString_t getChild_s() {
		final TString_t result = (TString_t) Util.demand(s);
		s = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_s: return getChild_s();
		// Any other index yields null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_s: return s;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:stringConst";
	}
}
