/*
 * Origin record for a term built from one term while rewriting another. It has six lazily held
 * children: the source term, the redex, two note lists, a newly-constructed flag and an origin
 * type string. Getters demand a child, cast it and cache the result, while getChild and
 * getChildLazy dispatch on the index constants and give null for any other index.
 * PgetParsedOriginLocation follows the origin child to carry on its search for a parsed location.
 */
package silver.core;

import common.ConsCell;
import common.Util;

/**
 * silver:core:originAndRedexOriginInfo: the term was made from origin while rewriting redex.
 */
public final class PoriginAndRedexOriginInfo extends NOriginInfo {
	/**
	 * Index constants 0 to 5, matching getNumberOfChildren and both switches.
	 */
	public static final int i_origin = 0;
	public static final int i_redex = 1;
	public static final int i_originNotes = 2;
	public static final int i_newlyConstructed = 3;
	public static final int i_redexNotes = 4;
	public static final int i_originType = 5;

	private Object child_origin, child_redex, child_originNotes, child_newlyConstructed, child_redexNotes, child_originType;

	/**
	 * This record has no origin of its own: the NOriginInfo constructor passes null and marks it
	 * as not unique.
	 */
	public PoriginAndRedexOriginInfo(final Object origin, final Object redex, final Object originNotes, final Object newlyConstructed, final Object redexNotes, final Object originType) {
		this.child_origin = origin;
		this.child_redex = redex;
		this.child_originNotes = originNotes;
		this.child_newlyConstructed = newlyConstructed;
		this.child_redexNotes = redexNotes;
		this.child_originType = originType;
	}

	public Object getChild_origin() {
		// Returned without a cast, since the source can be any value; the redex getter does the
		// same.
		return child_origin = Util.demand(child_origin);
	}

	public Object getChild_redex() {
		return child_redex = Util.demand(child_redex);
	}

	public ConsCell getChild_originNotes() {
		return (ConsCell) (child_originNotes = Util.demand(child_originNotes));
	}

	public Boolean getChild_newlyConstructed() {
		return (Boolean) (child_newlyConstructed = Util.demand(child_newlyConstructed));
	}

	public ConsCell getChild_redexNotes() {
		return (ConsCell) (child_redexNotes = Util.demand(child_redexNotes));
	}

	public String getChild_originType() {
		return (String) (child_originType = Util.demand(child_originType));
	}

	@Override
	public int getNumberOfChildren() {
		return 6;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_origin: return getChild_origin();
		case i_redex: return getChild_redex();
		case i_originNotes: return getChild_originNotes();
		case i_newlyConstructed: return getChild_newlyConstructed();
		case i_redexNotes: return getChild_redexNotes();
		case i_originType: return getChild_originType();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns children as stored, leaving any thunk unevaluated.
		switch (i) {
		case i_origin: return child_origin;
		case i_redex: return child_redex;
		case i_originNotes: return child_originNotes;
		case i_newlyConstructed: return child_newlyConstructed;
		case i_redexNotes: return child_redexNotes;
		case i_originType: return child_originType;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:core:originAndRedexOriginInfo";
	}
}
