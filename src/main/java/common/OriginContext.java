package common;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The node that code is running for (the lhs of the equation), from which new terms take their
 * origin.
 */
public final class OriginContext {
	public final Node lhs;
	public final ConsCell notes;

	public OriginContext(final Node lhs, final ConsCell notes) {
		this.lhs = lhs;
		this.notes = notes == null ? ConsCell.nil : notes;
	}

	/**
	 * The origin of a term built here: it records the lhs. Outside any node there is none.
	 */
	public NOriginInfo makeNewConstructionOrigin(final boolean inPlace) {
		if (lhs == null) return null;
		return new PoriginOriginInfo(lhs, inPlace, notes, OriginsUtil.SET_AT_CONSTRUCTION_OIT);
	}

	/**
	 * A term read from an attribute and placed in a new tree gets a copy whose origin records the
	 * accessed term. Values that are not terms are returned as they are.
	 */
	public <T> T attrAccessCopy(final T value) {
		if (!(value instanceof Node)) return value;
		final Node term = (Node) value;
		return Util.uncheckedCast(term.updateOriginInfo(new PoriginOriginInfo(term, false, notes, OriginsUtil.SET_AT_ACCESS_OIT)));
	}
}
