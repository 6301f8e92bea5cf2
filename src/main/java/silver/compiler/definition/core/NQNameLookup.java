package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal QNameLookup: the result of looking a name up: whether it was found, the
 * declaration found, its full name, and the error when there is none.
 */
public abstract class NQNameLookup extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__silver_compiler_definition_core_QNameLookup;
	public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_definition_core_QNameLookup;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NQNameLookup(final NOriginInfo origin, final boolean isUnique) {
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
		return new BaseTypeRep("silver:compiler:definition:core:QNameLookup");
	}
}
