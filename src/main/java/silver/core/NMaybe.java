/*
 * Abstract base of the Maybe productions, holding the attribute tables they share. The counts come
 * from Init, the name arrays are sized from those counts, and Init.init fills them. Every node
 * returns these same shared arrays.
 */
package silver.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

/**
 * The nonterminal silver:core:Maybe: an optional value.
 */
public abstract class NMaybe extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__silver_core_Maybe;
	public static final int num_syn_attrs = Init.count_syn__ON__silver_core_Maybe;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	/**
	 * Has one slot, which Init.init names at index 0; it stays null until init runs.
	 */
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NMaybe(final boolean isUnique) {
		super(null, isUnique);
	}

	@Override
	public String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public String[] getOccursSyn() {
		return occurs_syn;
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:core:Maybe");
	}
}
