/*
 * Holds a positional argument list of exactly one element, the innermost node of the chain that
 * mkFullFunctionInvocation extends with snoc nodes.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:oneAppExprs` of one positional argument.
 */
public final class PoneAppExprs extends NAppExprs {
	public static final int i_e = 0;

	private Object e;

	public PoneAppExprs(final NOriginInfo origin, final boolean isUnique, final Object e) {
		super(origin, isUnique);
		this.e = e;
	}

	/**
	 * Demands the stored argument and caches it back into the field, so getChildLazy then returns
	 * the demanded AppExpr.
	 */
	public NAppExpr getChild_e() {
		final NAppExpr result = (NAppExpr) Util.demand(e);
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
		return "silver:compiler:definition:core:oneAppExprs";
	}
}
