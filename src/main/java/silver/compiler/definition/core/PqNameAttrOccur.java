/*
 * Refers to an attribute through a single qualified-name child, which is demanded on first access
 * and cached in its field.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:qNameAttrOccur`, naming an attribute by its qualified name.
 */
public final class PqNameAttrOccur extends NQNameAttrOccur {
	public static final int i_at = 0;

	private Object at;

	public PqNameAttrOccur(final NOriginInfo origin, final boolean isUnique, final Object at) {
		super(origin, isUnique);
		this.at = at;
	}

	/**
	 * Passes the stored child through Util.demand; writing the cast result back lets getChildLazy
	 * return the demanded QName afterwards.
	 */
	public NQName getChild_at() {
		final NQName result = (NQName) Util.demand(at);
		at = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_at: return getChild_at();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_at: return at;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:qNameAttrOccur";
	}
}
