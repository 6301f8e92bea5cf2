/*
 * Assigns each synthesized attribute a slot index for each nonterminal, and records in that
 * nonterminal's occurs_syn table the qualified attribute name at that slot. init() runs once: it
 * sets its flag, initializes the core and type grammars, adds env and config to DecoratedNode's
 * autocopy set, fills the occurs_syn tables, and finally has six productions install their
 * attribute definitions. The count constants give the number of inherited and synthesized slots
 * for each nonterminal; all four have zero inherited slots here.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;

/**
 * Grammar silver:compiler:definition:env: attribute indices of the declaration and signature
 * nonterminals, the autocopied env and config, and the start-up registration.
 */
public final class Init {
	/**
	 * Private, so the class serves only its static constants and init().
	 */
	private Init() {
	}

	/**
	 * Indices are local to each nonterminal, so 0 means fullName on ValueDclInfo, AttributeDclInfo
	 * and NamedSignature alike; for ValueDclInfo the slots are 0 and 1, and count_syn is 2, one
	 * past the last.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo = 0;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo = 1;
	public static final int count_inh__ON__silver_compiler_definition_env_ValueDclInfo = 0;
	public static final int count_syn__ON__silver_compiler_definition_env_ValueDclInfo = 2;

	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
	public static final int count_inh__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
	public static final int count_syn__ON__silver_compiler_definition_env_AttributeDclInfo = 1;

	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = 0;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = 1;
	public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = 2;
	/**
	 * An attribute declared in the type grammar still takes slot 3 in NamedSignature's numbering
	 * here, between inputNames and outputElement.
	 */
	public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature = 3;
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = 4;
	public static final int silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature = 5;
	public static final int count_inh__ON__silver_compiler_definition_env_NamedSignature = 0;
	public static final int count_syn__ON__silver_compiler_definition_env_NamedSignature = 6;

	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = 0;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = 1;
	public static final int count_inh__ON__silver_compiler_definition_env_NamedSignatureElement = 0;
	public static final int count_syn__ON__silver_compiler_definition_env_NamedSignatureElement = 2;

	private static boolean initialized = false;

	public static void init() {
		// Later calls return at once; because the flag is set before the dependency inits run, a
		// call that re-enters here through them also returns instead of looping.
		if (initialized) return;
		initialized = true;
		// Dependency grammars are initialized before this grammar's own tables are touched.
		silver.core.Init.init();
		silver.compiler.definition.type.Init.init();

		// Adds qualified attribute names to a static collection that other grammars' init calls
		// also write to.
		DecoratedNode.autocopyAttributes.add("silver:compiler:definition:env:env");
		DecoratedNode.autocopyAttributes.add("silver:compiler:definition:env:config");

		// Each string must sit at the slot its index constant names; for example, slot 1 of
		// ValueDclInfo holds namedSignature, and a swapped constant would file the name under the
		// wrong slot.
		NValueDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:fullName";
		NValueDclInfo.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:namedSignature";

		NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:fullName";

		NNamedSignature.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:fullName";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputElements";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputNames";
		// The name is qualified with the type grammar even though the slot number comes from this
		// grammar.
		NNamedSignature.occurs_syn[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:inputTypes";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:outputElement";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:namedInputElements";

		NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementName";
		NNamedSignatureElement.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:type:typerep";

		// Production definitions are installed last, after every occurs_syn entry above is filled.
		PprodDcl.initProductionAttributeDefinitions();
		PinhDcl.initProductionAttributeDefinitions();
		PsynDcl.initProductionAttributeDefinitions();
		PstrategyDcl.initProductionAttributeDefinitions();
		PnamedSignature.initProductionAttributeDefinitions();
		PnamedSignatureElement.initProductionAttributeDefinitions();
	}
}
