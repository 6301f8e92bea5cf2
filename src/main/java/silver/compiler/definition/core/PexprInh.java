/*
 * Holds one inherited-attribute equation as four children kept in source order: the attribute
 * being defined, the '=' token, the value expression and the ';' token. Each child may be stored
 * in any form; a typed getter passes it through Util.demand on first use and keeps the cast
 * result. getChild maps the index constants onto those getters, while getChildLazy returns the raw
 * fields.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:exprInh`, `lhs = e;`.
 */
public final class PexprInh extends NExprInh {
	/**
	 * Child indices follow the source order lhs, '=', e, ';' and are the keys that getChild and
	 * getChildLazy switch on.
	 */
	public static final int i_lhs = 0;
	public static final int i_eq = 1;
	public static final int i_e = 2;
	public static final int i_semi = 3;

	private Object lhs;
	private Object eq;
	private Object e;
	private Object semi;

	public PexprInh(final NOriginInfo origin, final boolean isUnique, final Object lhs, final Object eq, final Object e, final Object semi) {
		super(origin, isUnique);
		this.lhs = lhs;
		this.eq = eq;
		this.e = e;
		this.semi = semi;
	}

	public NExprLHSExpr getChild_lhs() {
		final NExprLHSExpr result = (NExprLHSExpr) Util.demand(lhs);
		lhs = result;
		return result;
	}

	public TEqual_t getChild_eq() {
		final TEqual_t result = (TEqual_t) Util.demand(eq);
		eq = result;
		return result;
	}

	public NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(e);
		e = result;
		return result;
	}

	public TSemi_t getChild_semi() {
		final TSemi_t result = (TSemi_t) Util.demand(semi);
		semi = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_lhs: return getChild_lhs();
		case i_eq: return getChild_eq();
		case i_e: return getChild_e();
		case i_semi: return getChild_semi();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_lhs: return lhs;
		case i_eq: return eq;
		case i_e: return e;
		case i_semi: return semi;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:exprInh";
	}
}
