/*
 * An origin record whose only child is the location where the parser built the term. getChild(0)
 * forces that child through Util.demand, casts it to NLocation and caches it in the field.
 * getChildLazy(0) returns the field unforced, and every other index gives null from both.
 */
package silver.core;

import common.Util;

/**
 * silver:core:parsedOriginInfo: the term was built by the parser at a location.
 */
public final class PparsedOriginInfo extends NOriginInfo {
	public static final int i_location = 0;

	private Object child_location;

	public PparsedOriginInfo(final Object location) {
		this.child_location = location;
	}

	public NLocation getChild_location() {
		return (NLocation) (child_location = Util.demand(child_location));
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		return index == i_location ? getChild_location() : null;
	}

	@Override
	public Object getChildLazy(final int index) {
		return index == i_location ? child_location : null;
	}

	@Override
	public String getName() {
		return "silver:core:parsedOriginInfo";
	}
}
