/*
 * Holds the four children of an origin record saying a term was made from another term: the origin
 * term, a newlyConstructed flag, a notes list and an origin type string. Each child is stored as
 * given and may still be unevaluated. The typed getters pass it through Util.demand and write the
 * result back into the field, so later reads reuse it. getChild goes through those getters, while
 * getChildLazy returns the field as it stands, possibly still unforced.
 */
package silver.core;

import common.ConsCell;
import common.Util;

/**
 * silver:core:originOriginInfo: the term was made from the term origin.
 */
public final class PoriginOriginInfo extends NOriginInfo {
	/**
	 * These are the child positions shared by getChild and getChildLazy. getNumberOfChildren
	 * reports 4 to match them, and any other index gives null.
	 */
	public static final int i_origin = 0;
	public static final int i_newlyConstructed = 1;
	public static final int i_notes = 2;
	public static final int i_originType = 3;

	private Object child_origin, child_newlyConstructed, child_notes, child_originType;

	public PoriginOriginInfo(final Object origin, final Object newlyConstructed, final Object notes, final Object originType) {
		this.child_origin = origin;
		this.child_newlyConstructed = newlyConstructed;
		this.child_notes = notes;
		this.child_originType = originType;
	}

	public Object getChild_origin() {
		return child_origin = Util.demand(child_origin);
	}

	public Boolean getChild_newlyConstructed() {
		return (Boolean) (child_newlyConstructed = Util.demand(child_newlyConstructed));
	}

	public ConsCell getChild_notes() {
		return (ConsCell) (child_notes = Util.demand(child_notes));
	}

	public String getChild_originType() {
		return (String) (child_originType = Util.demand(child_originType));
	}

	@Override
	public int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_origin: return getChild_origin();
		case i_newlyConstructed: return getChild_newlyConstructed();
		case i_notes: return getChild_notes();
		case i_originType: return getChild_originType();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_origin: return child_origin;
		case i_newlyConstructed: return child_newlyConstructed;
		case i_notes: return child_notes;
		case i_originType: return child_originType;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:core:originOriginInfo";
	}
}
