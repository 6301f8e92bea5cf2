/*
 * Stores a conditional expression as six children in source order, each keyword token followed by
 * the expression it introduces. The typed getters demand a child on first use and cache it in its
 * field. getChild therefore returns demanded children, while getChildLazy hands back whatever is
 * stored. Only the child structure and the production name are kept here.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:ifThenElse`, `if e1 then e2 else e3`.
 */
public final class PifThenElse extends NExpr {
	/**
	 * Tokens and expressions alternate, so the even indices are keywords and the odd indices 1, 3
	 * and 5 are the condition, the then-branch and the else-branch.
	 */
	public static final int i_ifTok = 0;
	public static final int i_e1 = 1;
	public static final int i_thenTok = 2;
	public static final int i_e2 = 3;
	public static final int i_elseTok = 4;
	public static final int i_e3 = 5;

	private Object ifTok;
	private Object e1;
	private Object thenTok;
	private Object e2;
	private Object elseTok;
	private Object e3;

	public PifThenElse(final NOriginInfo origin, final boolean isUnique, final Object ifTok, final Object e1, final Object thenTok, final Object e2, final Object elseTok, final Object e3) {
		super(origin, isUnique);
		this.ifTok = ifTok;
		this.e1 = e1;
		this.thenTok = thenTok;
		this.e2 = e2;
		this.elseTok = elseTok;
		this.e3 = e3;
	}

	public TIf_kwd getChild_ifTok() {
		final TIf_kwd result = (TIf_kwd) Util.demand(ifTok);
		ifTok = result;
		return result;
	}

	/**
	 * Demands the condition expression; like every getter here, it replaces the field with the
	 * demanded value.
	 */
	public NExpr getChild_e1() {
		final NExpr result = (NExpr) Util.demand(e1);
		e1 = result;
		return result;
	}

	public TThen_kwd getChild_thenTok() {
		final TThen_kwd result = (TThen_kwd) Util.demand(thenTok);
		thenTok = result;
		return result;
	}

	public NExpr getChild_e2() {
		final NExpr result = (NExpr) Util.demand(e2);
		e2 = result;
		return result;
	}

	public TElse_kwd getChild_elseTok() {
		final TElse_kwd result = (TElse_kwd) Util.demand(elseTok);
		elseTok = result;
		return result;
	}

	public NExpr getChild_e3() {
		final NExpr result = (NExpr) Util.demand(e3);
		e3 = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Indices outside 0 to 5 return null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_ifTok: return getChild_ifTok();
		case i_e1: return getChild_e1();
		case i_thenTok: return getChild_thenTok();
		case i_e2: return getChild_e2();
		case i_elseTok: return getChild_elseTok();
		case i_e3: return getChild_e3();
		default: return null;
		}
	}

	/**
	 * Returns each field as stored, without calling Util.demand, so a caller can inspect a child
	 * without evaluating it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_ifTok: return ifTok;
		case i_e1: return e1;
		case i_thenTok: return thenTok;
		case i_e2: return e2;
		case i_elseTok: return elseTok;
		case i_e3: return e3;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:ifThenElse";
	}
}
