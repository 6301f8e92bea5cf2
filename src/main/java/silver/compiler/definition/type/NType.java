/*
 * Abstract base for types; subclasses share its static occurs tables, sized from the counts in
 * this package's Init, whose init fills occurs_syn with isData at index 0 and typeName at index 1.
 */
package silver.compiler.definition.type;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:type:Type, the compiler's representation of a type.
 */
public abstract class NType extends Node {
	/**
	 * Read when NType is initialized, so Init's counts fix these lengths at 0 inherited and 2
	 * synthesized.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__silver_compiler_definition_type_Type;
	public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_definition_type_Type;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NType(final NOriginInfo origin, final boolean isUnique) {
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
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}
}
