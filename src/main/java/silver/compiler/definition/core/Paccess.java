/*
 * An attribute-access node with three children, each held as a possibly lazy object: the accessed
 * expression, the dot token and the attribute name. Each typed getter forces its child and stores
 * the result back, so later calls and getChildLazy see the forced value.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:access`, `e.q`: an attribute access.
 */
public final class Paccess extends NExpr {
	/**
	 * Child indices used by getChild and getChildLazy; they follow the order of the constructor
	 * arguments.
	 */
	public static final int i_e = 0;
	public static final int i_dot = 1;
	public static final int i_q = 2;

	private Object e;
	private Object dot;
	private Object q;

	public Paccess(final NOriginInfo origin, final boolean isUnique, final Object e, final Object dot, final Object q) {
		super(origin, isUnique);
		this.e = e;
		this.dot = dot;
		this.q = q;
	}

	public NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(e);
		e = result;
		return result;
	}

	public TDot_t getChild_dot() {
		final TDot_t result = (TDot_t) Util.demand(dot);
		dot = result;
		return result;
	}

	public NQNameAttrOccur getChild_q() {
		final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(q);
		q = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_e: return getChild_e();
		case i_dot: return getChild_dot();
		case i_q: return getChild_q();
		// An index out of range yields null rather than an error.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_e: return e;
		case i_dot: return dot;
		case i_q: return q;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:access";
	}
}
