/*
 * Wraps an already computed Type value as a type-expression node with one child, t, which is
 * demanded on first access through getChild_t or getChild(i_t).
 */
package silver.compiler.definition.type.syntax;

import common.Util;

import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:type:syntax:typerepTypeExpr`, a type expression standing for an already known type.
 */
public final class PtyperepTypeExpr extends NTypeExpr {
	public static final int i_t = 0;

	private Object t;

	public PtyperepTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object t) {
		super(origin, isUnique);
		this.t = t;
	}

	public NType getChild_t() {
		// After this, the field holds the NType itself, so getChildLazy(i_t) returns the demanded
		// value.
		final NType result = (NType) Util.demand(t);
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
		return "silver:compiler:definition:type:syntax:typerepTypeExpr";
	}
}
