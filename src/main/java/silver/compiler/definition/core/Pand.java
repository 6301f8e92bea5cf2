/*
 * The `&&` expression node: two operand expressions and the operator token, plus a factory that
 * lets the production be applied as a function value. Children start as whatever the caller
 * passed, possibly thunks, and are forced on first typed access.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:and`, `e1 && e2`.
 */
public final class Pand extends NExpr {
	public static final int i_e1 = 0;
	public static final int i_op = 1;
	public static final int i_e2 = 2;

	private Object e1;
	private Object op;
	private Object e2;

	public Pand(final NOriginInfo origin, final boolean isUnique, final Object e1, final Object op, final Object e2) {
		super(origin, isUnique);
		this.e1 = e1;
		this.op = op;
		this.e2 = e2;
	}

	public NExpr getChild_e1() {
		// Util.demand forces through nested thunks; the cast throws ClassCastException if the
		// forced value is not an NExpr.
		final NExpr result = (NExpr) Util.demand(e1);
		e1 = result;
		return result;
	}

	public TAnd_t getChild_op() {
		final TAnd_t result = (TAnd_t) Util.demand(op);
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
		return "silver:compiler:definition:core:and";
	}

	/**
	 * One shared factory instance for the production.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * The production as a function value.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds a new non-unique node whose origin comes from the context; named arguments
			// are ignored and the three children are taken by position, so children must have at
			// least three entries.
			return new Pand(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public AppTypeRep getType() {
			// A curried type: a three-argument function type with no named parameters, applied in
			// turn to Expr, And_t and Expr, and last to the result type Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:And_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public String toString() {
			// The factory prints as the production's full name, the same string getName returns.
			return "silver:compiler:definition:core:and";
		}
	}
}
