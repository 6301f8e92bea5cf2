/*
 * Represents a pattern list that holds exactly one pattern, p, which is demanded on first access
 * and then kept in the field.
 */
package silver.compiler.extension.patternmatching;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:extension:patternmatching:patternList_one` of a single pattern.
 */
public final class PpatternList_one extends NPatternList {
	public static final int i_p = 0;

	private Object p;

	public PpatternList_one(final NOriginInfo origin, final boolean isUnique, final Object p) {
		super(origin, isUnique);
		this.p = p;
	}

	/**
	 * getChild(i_p) goes through here, while getChildLazy(i_p) returns whatever p holds at the
	 * time, before or after demand.
	 */
	public NPattern getChild_p() {
		final NPattern result = (NPattern) Util.demand(p);
		p = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_p: return getChild_p();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_p: return p;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:patternList_one";
	}
}
