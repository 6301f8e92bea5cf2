/*
 * A call with positional arguments only: the callee, the left parenthesis, the argument list and
 * the right parenthesis, at indices 0 to 3. It has the same shape as applicationAnno without the
 * semicolon and the named list, so index 2 is the argument list in both.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:applicationExpr`, `e(es)`: a call with positional arguments.
 */
public final class PapplicationExpr extends NExpr {
	public static final int i_e = 0;
	public static final int i_lp = 1;
	public static final int i_es = 2;
	public static final int i_rp = 3;

	private Object e;
	private Object lp;
	private Object es;
	private Object rp;

	public PapplicationExpr(final NOriginInfo origin, final boolean isUnique, final Object e, final Object lp, final Object es, final Object rp) {
		super(origin, isUnique);
		this.e = e;
		this.lp = lp;
		this.es = es;
		this.rp = rp;
	}

	/**
	 * Forces the callee once; a second call finds the forced node in the field, and demand returns
	 * it directly.
	 */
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

	public TRParen_t getChild_rp() {
		final TRParen_t result = (TRParen_t) Util.demand(rp);
		rp = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_e: return getChild_e();
		case i_lp: return getChild_lp();
		case i_es: return getChild_es();
		case i_rp: return getChild_rp();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_e: return e;
		case i_lp: return lp;
		case i_es: return es;
		case i_rp: return rp;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:applicationExpr";
	}
}
