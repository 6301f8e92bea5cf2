/*
 * Occurs declaration pairing an attribute name with a nonterminal name; it defines no attribute
 * equations, so PgetOccursDcl and PgetInhAttrsOn read both names straight from its getters and
 * compare them as strings.
 */
package silver.compiler.definition.env;

import common.StringCatter;
import common.Util;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:env:occursDcl: attribute attrName occurs on nonterminal ntName.
 */
public final class PoccursDcl extends NOccursDclInfo {
	/**
	 * attrName is child 0 and ntName is child 1, in constructor order; getNumberOfChildren returns
	 * 2 to match.
	 */
	public static final int i_attrName = 0;
	public static final int i_ntName = 1;

	private Object attrName;
	private Object ntName;

	public PoccursDcl(final NOriginInfo origin, final boolean isUnique, final Object attrName, final Object ntName) {
		super(origin, isUnique);
		this.attrName = attrName;
		this.ntName = ntName;
	}

	public StringCatter getChild_attrName() {
		final StringCatter result = (StringCatter) Util.demand(attrName);
		attrName = result;
		return result;
	}

	public StringCatter getChild_ntName() {
		final StringCatter result = (StringCatter) Util.demand(ntName);
		ntName = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_attrName: return getChild_attrName();
		case i_ntName: return getChild_ntName();
		default: return null;
		}
	}

	/**
	 * Hands back the stored field, which is an unforced thunk until the matching getter has run
	 * once.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_attrName: return attrName;
		case i_ntName: return ntName;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:occursDcl";
	}
}
