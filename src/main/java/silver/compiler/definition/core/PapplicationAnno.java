/*
 * A call node with positional and named arguments, holding six children in source order: the
 * callee, the parentheses, the positional list, the separating semicolon and the named list. As in
 * the other productions, each child may arrive unevaluated; its getter forces it with Util.demand,
 * writes the forced value back and returns it.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:applicationAnno`, `e(es; anns)`: a call with named arguments.
 */
public final class PapplicationAnno extends NExpr {
	/**
	 * Indices 0 to 5 follow source order, so i_es is 2 and i_anns is 4; getNumberOfChildren
	 * returns 6 to match.
	 */
	public static final int i_e = 0;
	public static final int i_lp = 1;
	public static final int i_es = 2;
	public static final int i_semi = 3;
	public static final int i_anns = 4;
	public static final int i_rp = 5;

	private Object e;
	private Object lp;
	private Object es;
	private Object semi;
	private Object anns;
	private Object rp;

	public PapplicationAnno(final NOriginInfo origin, final boolean isUnique, final Object e, final Object lp, final Object es, final Object semi, final Object anns, final Object rp) {
		super(origin, isUnique);
		this.e = e;
		this.lp = lp;
		this.es = es;
		this.semi = semi;
		this.anns = anns;
		this.rp = rp;
	}

	public NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(e);
		e = result;
		return result;
	}

	public TLParen_t getChild_lp() {
		final TLParen_t result = (TLParen_t) Util.demand(lp);
		lp = result;
		return result;
	}

	public NAppExprs getChild_es() {
		final NAppExprs result = (NAppExprs) Util.demand(es);
		es = result;
		return result;
	}

	public TSemi_t getChild_semi() {
		final TSemi_t result = (TSemi_t) Util.demand(semi);
		semi = result;
		return result;
	}

	public NAnnoAppExprs getChild_anns() {
		final NAnnoAppExprs result = (NAnnoAppExprs) Util.demand(anns);
		anns = result;
		return result;
	}

	public TRParen_t getChild_rp() {
		final TRParen_t result = (TRParen_t) Util.demand(rp);
		rp = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 6;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_e: return getChild_e();
		case i_lp: return getChild_lp();
		case i_es: return getChild_es();
		case i_semi: return getChild_semi();
		case i_anns: return getChild_anns();
		case i_rp: return getChild_rp();
		// Any index outside 0 to 5 returns null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as it is, which stays a thunk until the matching getter has
		// forced it.
		switch (index) {
		case i_e: return e;
		case i_lp: return lp;
		case i_es: return es;
		case i_semi: return semi;
		case i_anns: return anns;
		case i_rp: return rp;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:applicationAnno";
	}
}
