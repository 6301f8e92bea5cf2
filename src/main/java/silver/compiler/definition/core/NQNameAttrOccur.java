/*
 * Base of the productions for an attribute name after a dot; unlike Name or QName it declares no
 * occurs tables and no nonterminalton, and only reports its type.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * The nonterminal QNameAttrOccur: an attribute name after `.`.
 */
public abstract class NQNameAttrOccur extends Node {
	protected NQNameAttrOccur(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur");
	}
}
