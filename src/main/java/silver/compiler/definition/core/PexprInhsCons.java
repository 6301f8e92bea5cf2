/*
 * Links one inherited-attribute equation onto a further list of equations, forming a right-nested
 * chain that the separate empty production ends. Both children are demanded by their typed getters
 * and cached in their fields. The static factory exposes the production as a callable value:
 * invoke builds a node from a positional children array, and getType describes its function type.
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
 * The production `silver:compiler:definition:core:exprInhsCons`: one inherited-attribute equation followed by more.
 */
public final class PexprInhsCons extends NExprInhs {
	/**
	 * Index 0 is the leading equation and index 1 is the rest of the list, matching the order of
	 * the factory's children array.
	 */
	public static final int i_lhs = 0;
	public static final int i_inh = 1;

	private Object lhs;
	private Object inh;

	public PexprInhsCons(final NOriginInfo origin, final boolean isUnique, final Object lhs, final Object inh) {
		super(origin, isUnique);
		this.lhs = lhs;
		this.inh = inh;
	}

	public NExprInh getChild_lhs() {
		final NExprInh result = (NExprInh) Util.demand(lhs);
		lhs = result;
		return result;
	}

	public NExprInhs getChild_inh() {
		final NExprInhs result = (NExprInhs) Util.demand(inh);
		inh = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_lhs: return getChild_lhs();
		case i_inh: return getChild_inh();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_lhs: return lhs;
		case i_inh: return inh;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:exprInhsCons";
	}

	public static final NodeFactory<NExprInhs> factory = new Factory();

	/**
	 * The production as a function value.
	 */
	public static final class Factory extends NodeFactory<NExprInhs> {
		@Override
		public NExprInhs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Takes children[0] as the equation and children[1] as the tail and ignores named
			// arguments; the node gets a fresh construction origin and isUnique false.
			return new PexprInhsCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public AppTypeRep getType() {
			// Nests applications so that a two-parameter function type with no named parameters is
			// applied to ExprInh, then ExprInhs, then ExprInhs, giving the shape ExprInhs ::=
			// ExprInh ExprInhs.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ExprInh")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
		}

		@Override
		public String toString() {
			return "silver:compiler:definition:core:exprInhsCons";
		}
	}
}
