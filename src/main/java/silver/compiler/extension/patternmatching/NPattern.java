package silver.compiler.extension.patternmatching;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal Pattern: one pattern of a match rule, decorated with the grammar name,
 * configuration, environment, frame and the pattern variables bound so far.
 */
public abstract class NPattern extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__silver_compiler_extension_patternmatching_Pattern;
	public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_extension_patternmatching_Pattern;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NPattern(final NOriginInfo origin, final boolean isUnique) {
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
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}
}
