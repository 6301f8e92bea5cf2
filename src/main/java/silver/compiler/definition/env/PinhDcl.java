/*
 * Inherited-attribute declaration holding one lazily forced full name; its fullName equation,
 * installed by initProductionAttributeDefinitions, is what PgetAttrDcl matches and what
 * PgetInhAttrsOn tests for.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:env:inhDcl: the declaration of an inherited attribute.
 */
public final class PinhDcl extends NAttributeDclInfo {
	public static final int i_fullName = 0;

	/**
	 * Indexed by attribute index on AttributeDclInfo; slots without an equation here stay null, so
	 * getSynthesized returns null for them.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];

	private Object fullName;

	public PinhDcl(final NOriginInfo origin, final boolean isUnique, final Object fullName) {
		super(origin, isUnique);
		this.fullName = fullName;
	}

	/**
	 * Forces the stored child through Util.demand and writes the StringCatter back, so later calls
	 * and getChildLazy see the value.
	 */
	public StringCatter getChild_fullName() {
		final StringCatter result = (StringCatter) Util.demand(fullName);
		fullName = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_fullName: return getChild_fullName();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_fullName: return fullName;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:inhDcl";
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Must run before getSynthesized is used for fullName; until then the slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PinhDcl) context.getNode()).getChild_fullName();
			}
		};
	}
}
