/*
 * Represents a variable pattern as a node with one child, v. The child is an NName that is
 * demanded on first access and kept in the field afterwards.
 */
package silver.compiler.extension.patternmatching;

import common.Util;

import silver.compiler.definition.core.NName;
import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:extension:patternmatching:varPattern`: binds the matched value to v.
 */
public final class PvarPattern extends NPattern {
	public static final int i_v = 0;

	private Object v;

	public PvarPattern(final NOriginInfo origin, final boolean isUnique, final Object v) {
		super(origin, isUnique);
		this.v = v;
	}

	public NName getChild_v() {
		final NName result = (NName) Util.demand(v);
		v = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Only index 0 returns the name; any other index returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_v: return getChild_v();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_v: return v;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:varPattern";
	}
}
