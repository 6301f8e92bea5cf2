/*
 * Wraps exactly one AssignExpr as the child a, forcing it on first access and keeping the forced
 * value.
 */
package silver.compiler.modification.let_fix;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:modification:let_fix:assignListSingle`, a let with a single binding.
 */
public final class PassignListSingle extends NAssignExpr {
	public static final int i_a = 0;

	private Object a;

	public PassignListSingle(final NOriginInfo origin, final boolean isUnique, final Object a) {
		super(origin, isUnique);
		this.a = a;
	}

	/**
	 * Forces a and stores it back, so getChildLazy(0) returns the forced node afterwards.
	 */
	public NAssignExpr getChild_a() {
		final NAssignExpr result = (NAssignExpr) Util.demand(a);
		a = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_a: return getChild_a();
		// Any index other than 0 gives null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_a: return a;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:let_fix:assignListSingle";
	}
}
