/*
 * An expression that refers to a value by its qualified name, with that name as its only child, at
 * index 0.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:baseExpr`, `q`: a reference to a value by name.
 */
public final class PbaseExpr extends NExpr {
	public static final int i_q = 0;

	private Object q;

	public PbaseExpr(final NOriginInfo origin, final boolean isUnique, final Object q) {
		super(origin, isUnique);
		this.q = q;
	}

	/**
	 * Forced and cached on the first call; getChildLazy(0) returns whatever is currently stored,
	 * forced or not.
	 */
	public NQName getChild_q() {
		final NQName result = (NQName) Util.demand(q);
		q = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_q: return getChild_q();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_q: return q;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:baseExpr";
	}
}
