/*
 * A named-argument node `qn = e`: the argument's qualified name, the equals token, and the value,
 * typed here as NAppExpr rather than NExpr. Children are forced lazily through the typed getters
 * and cached in place; getChild forces, getChildLazy does not.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:annoExpr`, `qn = e`: a named argument.
 */
public final class PannoExpr extends NAnnoExpr {
	public static final int i_qn = 0;
	public static final int i_eq = 1;
	public static final int i_e = 2;

	private Object qn;
	private Object eq;
	private Object e;

	public PannoExpr(final NOriginInfo origin, final boolean isUnique, final Object qn, final Object eq, final Object e) {
		super(origin, isUnique);
		this.qn = qn;
		this.eq = eq;
		this.e = e;
	}

	public NQName getChild_qn() {
		final NQName result = (NQName) Util.demand(qn);
		qn = result;
		return result;
	}

	public TEqual_t getChild_eq() {
		final TEqual_t result = (TEqual_t) Util.demand(eq);
		eq = result;
		return result;
	}

	/**
	 * The value child is cast to NAppExpr, so whatever was passed for it must force to an
	 * NAppExpr.
	 */
	public NAppExpr getChild_e() {
		final NAppExpr result = (NAppExpr) Util.demand(e);
		e = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_qn: return getChild_qn();
		case i_eq: return getChild_eq();
		case i_e: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_qn: return qn;
		case i_eq: return eq;
		case i_e: return e;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:annoExpr";
	}
}
