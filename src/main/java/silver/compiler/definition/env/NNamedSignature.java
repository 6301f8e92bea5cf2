/*
 * Abstract base for signatures; PnamedSignature sizes its equation table from num_syn_attrs here,
 * and every signature shares these static occurs tables and the NamedSignature runtime type.
 */
package silver.compiler.definition.env;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:env:NamedSignature: the signature of a production or function.
 */
public abstract class NNamedSignature extends Node {
	/**
	 * Both counts come from Init and fix the lengths of the tables below, so each attribute index
	 * on this nonterminal must lie below num_syn_attrs.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__silver_compiler_definition_env_NamedSignature;
	public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_definition_env_NamedSignature;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NNamedSignature(final NOriginInfo origin, final boolean isUnique) {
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
		return new BaseTypeRep("silver:compiler:definition:env:NamedSignature");
	}
}
