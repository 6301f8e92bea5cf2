/*
 * Signature element holding a lazily forced name and type; its two equations return those children
 * unchanged, and PnamedSignature reads them when it builds inputNames and inputTypes.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;
import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:env:namedSignatureElement: one element of a signature: its name and type.
 */
public final class PnamedSignatureElement extends NNamedSignatureElement {
	/**
	 * Indices of elementName and typerep in the child switches; getNumberOfChildren returns 2 to
	 * match.
	 */
	public static final int i_elementName = 0;
	public static final int i_typerep = 1;

	/**
	 * Indexed by NamedSignatureElement attribute indices; slots stay null until
	 * initProductionAttributeDefinitions runs.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NNamedSignatureElement.num_syn_attrs];

	private Object elementName;
	private Object typerep;

	public PnamedSignatureElement(final NOriginInfo origin, final boolean isUnique, final Object elementName, final Object typerep) {
		super(origin, isUnique);
		this.elementName = elementName;
		this.typerep = typerep;
	}

	public StringCatter getChild_elementName() {
		final StringCatter result = (StringCatter) Util.demand(elementName);
		elementName = result;
		return result;
	}

	/**
	 * Forces the type through Util.demand, then stores it back so later reads skip the force; a
	 * value that is not an NType throws ClassCastException here.
	 */
	public NType getChild_typerep() {
		final NType result = (NType) Util.demand(typerep);
		typerep = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_elementName: return getChild_elementName();
		case i_typerep: return getChild_typerep();
		default: return null;
		}
	}

	/**
	 * Returns the field as stored, so before the getters run it may still be an unforced thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_elementName: return elementName;
		case i_typerep: return typerep;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:namedSignatureElement";
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Both slots must be set before PnamedSignature derives inputNames or inputTypes from its
	 * elements, or those lookups find null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PnamedSignatureElement) context.getNode()).getChild_elementName();
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PnamedSignatureElement) context.getNode()).getChild_typerep();
			}
		};
	}
}
