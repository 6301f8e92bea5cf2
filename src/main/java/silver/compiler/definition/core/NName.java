/*
 * Base of Name productions, with shared occurs tables sized from the Init counts (no inherited
 * slots, one synthesized slot) and a nonterminalton that names the nonterminal for reflection.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal Name: one identifier; its synthesized name is the identifier's text.
 */
public abstract class NName extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__silver_compiler_definition_core_Name;
	public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_definition_core_Name;
	/**
	 * Zero-length when the count is zero, so getOccursInh returns an empty array rather than null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Gives the runtime the nonterminal's full name; getName is the only method overridden here.
	 */
	public static final RTTIManager.Nonterminalton<NName> nonterminalton = new RTTIManager.Nonterminalton<NName>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Name";
		}
	};

	protected NName(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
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
		return new BaseTypeRep("silver:compiler:definition:core:Name");
	}
}
