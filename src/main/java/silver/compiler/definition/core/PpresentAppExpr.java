/*
 * Wraps one positional argument given as an expression; mkFullFunctionInvocation wraps each list
 * element in this node before adding it to an argument list.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:presentAppExpr` of an argument given as an expression.
 */
public final class PpresentAppExpr extends NAppExpr {
	public static final int i_e = 0;

	private Object e;

	public PpresentAppExpr(final NOriginInfo origin, final boolean isUnique, final Object e) {
		super(origin, isUnique);
		this.e = e;
	}

	/**
	 * Demands the expression and stores it back, so later calls and getChildLazy see the demanded
	 * node.
	 */
	public NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(e);
		e = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_e: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_e: return e;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:presentAppExpr";
	}
}
