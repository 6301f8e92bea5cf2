/*
 * Represents a let expression as five lazily stored children: the let keyword, the bindings, the
 * in keyword, the body and the end keyword. Getters force each child once and cache it. getChild
 * and getChildLazy dispatch on the position constants and return null for unknown positions.
 */
package silver.compiler.modification.let_fix;

import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TEnd_kwd;
import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:modification:let_fix:letp_c`, `let la in e end`.
 */
public final class Pletp_c extends NExpr {
	/**
	 * The positions follow the source order of `let ... in ... end`.
	 */
	public static final int i_l = 0;
	public static final int i_la = 1;
	public static final int i_i = 2;
	public static final int i_e = 3;
	public static final int i_end = 4;

	private Object l;
	private Object la;
	private Object i;
	private Object e;
	private Object end;

	public Pletp_c(final NOriginInfo origin, final boolean isUnique, final Object l, final Object la, final Object i, final Object e, final Object end) {
		super(origin, isUnique);
		this.l = l;
		this.la = la;
		this.i = i;
		this.e = e;
		this.end = end;
	}

	/**
	 * The keyword types TLet_kwd and TIn_kwd come from this package, while TEnd_kwd comes from
	 * definition core.
	 */
	public TLet_kwd getChild_l() {
		final TLet_kwd result = (TLet_kwd) Util.demand(l);
		l = result;
		return result;
	}

	/**
	 * Returns the bindings as the base AssignExpr type, so any AssignExpr production is accepted
	 * here.
	 */
	public NAssignExpr getChild_la() {
		final NAssignExpr result = (NAssignExpr) Util.demand(la);
		la = result;
		return result;
	}

	public TIn_kwd getChild_i() {
		final TIn_kwd result = (TIn_kwd) Util.demand(i);
		i = result;
		return result;
	}

	public NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(e);
		e = result;
		return result;
	}

	public TEnd_kwd getChild_end() {
		final TEnd_kwd result = (TEnd_kwd) Util.demand(end);
		end = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_l: return getChild_l();
		case i_la: return getChild_la();
		case i_i: return getChild_i();
		case i_e: return getChild_e();
		case i_end: return getChild_end();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// These are the raw fields, which stay as unforced thunks until the matching getter has
		// run.
		switch (index) {
		case i_l: return l;
		case i_la: return la;
		case i_i: return i;
		case i_e: return e;
		case i_end: return end;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:let_fix:letp_c";
	}
}
