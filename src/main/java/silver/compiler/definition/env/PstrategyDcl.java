/*
 * Strategy-attribute declaration with a lazily forced full name and a totality flag; only fullName
 * has an equation, so PgetAttrDcl can find it by name, while isTotal is reached through
 * getChild_isTotal or getChild.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:env:strategyDcl: the declaration of a strategy attribute, total or partial.
 */
public final class PstrategyDcl extends NAttributeDclInfo {
	public static final int i_fullName = 0;
	/**
	 * Child index 1; getNumberOfChildren returns 2, covering fullName and isTotal.
	 */
	public static final int i_isTotal = 1;

	/**
	 * Sized from the shared AttributeDclInfo count, the same size that inhDcl and synDcl use.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];

	private Object fullName;
	private Object isTotal;

	public PstrategyDcl(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object isTotal) {
		super(origin, isUnique);
		this.fullName = fullName;
		this.isTotal = isTotal;
	}

	public StringCatter getChild_fullName() {
		final StringCatter result = (StringCatter) Util.demand(fullName);
		fullName = result;
		return result;
	}

	/**
	 * Forces the flag and caches it; a value that is not a Boolean throws ClassCastException here.
	 */
	public Boolean getChild_isTotal() {
		final Boolean result = (Boolean) Util.demand(isTotal);
		isTotal = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_fullName: return getChild_fullName();
		case i_isTotal: return getChild_isTotal();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_fullName: return fullName;
		case i_isTotal: return isTotal;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:strategyDcl";
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Must run before fullName is demanded; the slot is null until then, as are all other slots
	 * for this production.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PstrategyDcl) context.getNode()).getChild_fullName();
			}
		};
	}
}
