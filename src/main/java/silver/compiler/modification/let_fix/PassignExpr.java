/*
 * Holds the five children of one typed let binding: the name, `::`, the type expression, `=` and
 * the value. Each child is stored as either a lazy value or an already-forced one. The typed
 * getters force a child on first use and store it back, and getChild and getChildLazy map the
 * position constants to those getters or to the raw fields.
 */
package silver.compiler.modification.let_fix;

import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:modification:let_fix:assignExpr`, `id :: t = e`.
 */
public final class PassignExpr extends NAssignExpr {
	/**
	 * Child positions used by getChild and getChildLazy.
	 */
	public static final int i_id = 0;
	public static final int i_ct = 1;
	public static final int i_t = 2;
	public static final int i_eq = 3;
	public static final int i_e = 4;

	/**
	 * Each field starts as whatever the constructor received and is replaced by the forced value
	 * once its getter runs.
	 */
	private Object id;
	private Object ct;
	private Object t;
	private Object eq;
	private Object e;

	public PassignExpr(final NOriginInfo origin, final boolean isUnique, final Object id, final Object ct, final Object t, final Object eq, final Object e) {
		super(origin, isUnique);
		this.id = id;
		this.ct = ct;
		this.t = t;
		this.eq = eq;
		this.e = e;
	}

	public NName getChild_id() {
		// Demands the child and overwrites the field with the result, which later getters and
		// getChildLazy then see; every getter below follows the same pattern.
		final NName result = (NName) Util.demand(id);
		id = result;
		return result;
	}

	public TColonColon_t getChild_ct() {
		final TColonColon_t result = (TColonColon_t) Util.demand(ct);
		ct = result;
		return result;
	}

	public NTypeExpr getChild_t() {
		final NTypeExpr result = (NTypeExpr) Util.demand(t);
		t = result;
		return result;
	}

	public TEqual_t getChild_eq() {
		final TEqual_t result = (TEqual_t) Util.demand(eq);
		eq = result;
		return result;
	}

	public NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(e);
		e = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_id: return getChild_id();
		case i_ct: return getChild_ct();
		case i_t: return getChild_t();
		case i_eq: return getChild_eq();
		case i_e: return getChild_e();
		// Positions outside 0 to 4 give null instead of an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field unforced, so the result is a thunk or a value depending on whether its
		// getter has run.
		switch (index) {
		case i_id: return id;
		case i_ct: return ct;
		case i_t: return t;
		case i_eq: return eq;
		case i_e: return e;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:let_fix:assignExpr";
	}
}
