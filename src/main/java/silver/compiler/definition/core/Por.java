/*
 * Stores a boolean-or expression as its left operand, the operator token and its right operand.
 * Each child is demanded by its typed getter and cached in place. getChild and getChildLazy expose
 * the children by index, either demanded or as stored.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:or`, `e1 || e2`.
 */
public final class Por extends NExpr {
	/**
	 * The operands sit at 0 and 2 with the operator token between them, mirroring source order.
	 */
	public static final int i_e1 = 0;
	public static final int i_op = 1;
	public static final int i_e2 = 2;

	private Object e1;
	private Object op;
	private Object e2;

	public Por(final NOriginInfo origin, final boolean isUnique, final Object e1, final Object op, final Object e2) {
		super(origin, isUnique);
		this.e1 = e1;
		this.op = op;
		this.e2 = e2;
	}

	public NExpr getChild_e1() {
		final NExpr result = (NExpr) Util.demand(e1);
		e1 = result;
		return result;
	}

	public TOr_t getChild_op() {
		final TOr_t result = (TOr_t) Util.demand(op);
		op = result;
		return result;
	}

	public NExpr getChild_e2() {
		final NExpr result = (NExpr) Util.demand(e2);
		e2 = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Any index outside 0 to 2 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_e1: return getChild_e1();
		case i_op: return getChild_op();
		case i_e2: return getChild_e2();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_e1: return e1;
		case i_op: return op;
		case i_e2: return e2;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:or";
	}
}
