/*
 * Holds the attribute indices of Type and the one-time start-up that names them in NType's occurs
 * table and installs the equations of PnonterminalType and PappType.
 */
package silver.compiler.definition.type;

/**
 * Grammar silver:compiler:definition:type: attribute indices of Type and the start-up registration.
 */
public final class Init {
	private Init() {
	}

	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = 0;
	public static final int silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type = 1;
	/**
	 * The counts must equal the number of indices above, since NType sizes its occurs tables from
	 * them; a third attribute needs index 2 and count 3.
	 */
	public static final int count_inh__ON__silver_compiler_definition_type_Type = 0;
	public static final int count_syn__ON__silver_compiler_definition_type_Type = 2;

	private static boolean initialized = false;

	public static void init() {
		if (initialized) return;
		// The flag is set before silver.core.Init.init is called, so a re-entrant call returns at
		// once instead of recursing.
		initialized = true;
		silver.core.Init.init();

		NType.occurs_syn[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isData";
		NType.occurs_syn[silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:typeName";

		PnonterminalType.initProductionAttributeDefinitions();
		PappType.initProductionAttributeDefinitions();
	}
}
