/*
 * Represents a pattern of the form prod(ps) as a node with four children: the production's
 * qualified name, the two parenthesis tokens and the argument pattern list. Each typed accessor
 * demands its child and stores the result back, and getChild and getChildLazy expose the slots by
 * index.
 */
package silver.compiler.extension.patternmatching;

import common.Util;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:extension:patternmatching:prodAppPattern`, `prod(ps)`: matches a production applied to patterns.
 */
public final class PprodAppPattern extends NPattern {
	/**
	 * Indices follow source order prod, (, ps, ), so the tokens sit at 1 and 3, around the
	 * argument list.
	 */
	public static final int i_prod = 0;
	public static final int i_lp = 1;
	public static final int i_ps = 2;
	public static final int i_rp = 3;

	private Object prod;
	private Object lp;
	private Object ps;
	private Object rp;

	public PprodAppPattern(final NOriginInfo origin, final boolean isUnique, final Object prod, final Object lp, final Object ps, final Object rp) {
		super(origin, isUnique);
		this.prod = prod;
		this.lp = lp;
		this.ps = ps;
		this.rp = rp;
	}

	public NQName getChild_prod() {
		final NQName result = (NQName) Util.demand(prod);
		prod = result;
		return result;
	}

	public TLParen_t getChild_lp() {
		final TLParen_t result = (TLParen_t) Util.demand(lp);
		lp = result;
		return result;
	}

	public NPatternList getChild_ps() {
		final NPatternList result = (NPatternList) Util.demand(ps);
		ps = result;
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
		case i_prod: return getChild_prod();
		case i_lp: return getChild_lp();
		case i_ps: return getChild_ps();
		case i_rp: return getChild_rp();
		// Indices outside 0 to 3 yield null here and in getChildLazy rather than throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_prod: return prod;
		case i_lp: return lp;
		case i_ps: return ps;
		case i_rp: return rp;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:prodAppPattern";
	}
}
