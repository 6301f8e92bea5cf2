/*
 * Assigns index numbers to the inherited attributes of Pattern. In init, it first initializes the
 * grammars it depends on and then records each attribute's full name at its index in
 * NPattern.occurs_inh.
 */
package silver.compiler.extension.patternmatching;

/**
 * Attribute indices of the grammar silver:compiler:extension:patternmatching and its set-up.
 */
public final class Init {
	private Init() {
	}

	/**
	 * The flag is set before the dependency calls, so a second or reentrant call to init returns
	 * immediately.
	 */
	private static boolean initialized = false;

	// Pattern
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern = 0;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern = 1;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern = 2;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern = 3;
	public static final int silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern = 4;
	/**
	 * Pattern has five inherited slots, 0 to 4, and no synthesized ones. These counts size
	 * NPattern's occurs arrays, so a new attribute needs a new index and a raised count.
	 */
	public static final int count_inh__ON__silver_compiler_extension_patternmatching_Pattern = 5;
	public static final int count_syn__ON__silver_compiler_extension_patternmatching_Pattern = 0;

	public static void init() {
		if (initialized) return;
		initialized = true;

		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.core.Init.init();

		// NPattern.occurs_inh has length five, so every slot from 0 to 4 is filled by these five
		// writes.
		NPattern.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:core:grammarName";
		NPattern.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:env:config";
		NPattern.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:env:env";
		NPattern.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:core:frame";
		NPattern.occurs_inh[silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternVarEnv";
	}
}
