/*
 * The just production of Maybe, holding one child that may be a thunk. getChild__G_0 demands the
 * child and caches the result in the field, while getChildLazy hands out whatever is stored. Its
 * isJust attribute is true, installed by Init.init into a table shared by all just nodes.
 */
package silver.core;

import common.DecoratedNode;
import common.Lazy;
import common.Util;

/**
 * silver:core:just: a Maybe holding a value.
 */
public final class Pjust extends NMaybe {
	public static final int i__G_0 = 0;

	private Object child__G_0;

	public Pjust(final boolean isUnique, final Object value) {
		super(isUnique);
		this.child__G_0 = value;
	}

	public Object getChild__G_0() {
		// Assigning back means the child is demanded at most once per node, and later getChildLazy
		// calls see the evaluated value.
		return child__G_0 = Util.demand(child__G_0);
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		return index == i__G_0 ? getChild__G_0() : null;
	}

	@Override
	public Object getChildLazy(final int index) {
		return index == i__G_0 ? child__G_0 : null;
	}

	@Override
	public String getName() {
		return "silver:core:just";
	}

	static final Lazy[] synthesizedAttributes = new Lazy[NMaybe.num_syn_attrs];

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return Boolean.TRUE;
			}
		};
	}
}
