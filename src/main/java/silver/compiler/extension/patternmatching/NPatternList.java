package silver.compiler.extension.patternmatching;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal PatternList: the argument patterns of a production pattern.
 */
public abstract class NPatternList extends Node {
	protected NPatternList(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
	}
}
