package common;

/**
 * The ways an origin can be set, recorded in each origin info.
 */
public final class OriginsUtil {
	private OriginsUtil() {
	}

	public static final String SET_AT_CONSTRUCTION_OIT = "setAtConstruction";
	public static final String SET_AT_NEW_OIT = "setAtNew";
	public static final String SET_AT_ACCESS_OIT = "setAtAccess";
	public static final String SET_FROM_REIFICATION_OIT = "setFromReification";
}
