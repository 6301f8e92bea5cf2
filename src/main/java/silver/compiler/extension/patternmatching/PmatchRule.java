/*
 * Represents one rule of a case expression as a node with three children: a list of patterns, an
 * optional guard and the result expression. Each typed accessor demands its child and writes the
 * result back. The index-based getChild and getChildLazy return null outside 0 to 2.
 */
package silver.compiler.extension.patternmatching;

import common.ConsCell;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:extension:patternmatching:matchRule`: the decorated patterns pl, an optional condition, and the result e.
 */
public final class PmatchRule extends NMatchRule {
	public static final int i_pl = 0;
	public static final int i_cond = 1;
	public static final int i_e = 2;

	private Object pl;
	private Object cond;
	private Object e;

	public PmatchRule(final NOriginInfo origin, final boolean isUnique, final Object pl, final Object cond, final Object e) {
		super(origin, isUnique);
		this.pl = pl;
		this.cond = cond;
		this.e = e;
	}

	/**
	 * pl is a ConsCell list rather than an NPatternList node.
	 */
	public ConsCell getChild_pl() {
		final ConsCell result = (ConsCell) Util.demand(pl);
		pl = result;
		return result;
	}

	/**
	 * The guard is an NMaybe, so a rule without a guard still carries a value in this slot.
	 */
	public NMaybe getChild_cond() {
		final NMaybe result = (NMaybe) Util.demand(cond);
		cond = result;
		return result;
	}

	public NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(e);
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
		case i_pl: return getChild_pl();
		case i_cond: return getChild_cond();
		case i_e: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_pl: return pl;
		case i_cond: return cond;
		case i_e: return e;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:matchRule";
	}
}
