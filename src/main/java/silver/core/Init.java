/*
 * Holds the fixed attribute indices and counts for Maybe. It wires them up once: init writes the
 * attribute's name into NMaybe's table and installs each Maybe production's isJust definition.
 */
package silver.core;

/**
 * Attribute indices of silver:core and the grammar's one-time initialisation.
 */
public final class Init {
	private Init() {
	}

	public static final int silver_core_isJust__ON__silver_core_Maybe = 0;
	public static final int count_inh__ON__silver_core_Maybe = 0;
	public static final int count_syn__ON__silver_core_Maybe = 1;

	private static boolean initialized = false;

	public static void init() {
		if (initialized) return;
		// Set before the setup work runs, so a re-entrant call made during setup returns at once.
		initialized = true;
		NMaybe.occurs_syn[silver_core_isJust__ON__silver_core_Maybe] = "silver:core:isJust";
		Pjust.initProductionAttributeDefinitions();
		Pnothing.initProductionAttributeDefinitions();
	}
}
