/*
 * The empty Maybe production, with no children. Its isJust attribute is false, defined in a table
 * shared by all nothing nodes; the table stays empty until Init.init calls
 * initProductionAttributeDefinitions.
 */
package silver.core;

import common.DecoratedNode;
import common.Lazy;

/**
 * silver:core:nothing: the empty Maybe.
 */
public final class Pnothing extends NMaybe {
	public Pnothing(final boolean isUnique) {
		super(isUnique);
	}

	@Override
	public String getName() {
		return "silver:core:nothing";
	}

	static final Lazy[] synthesizedAttributes = new Lazy[NMaybe.num_syn_attrs];

	@Override
	public Lazy getSynthesized(final int index) {
		// Before Init.init runs, this slot is null.
		return synthesizedAttributes[index];
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return Boolean.FALSE;
			}
		};
	}
}
