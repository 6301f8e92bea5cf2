/*
 * Holds the attribute index constants for four nonterminals of this grammar, and the one-time
 * set-up that fills their occurs tables, defines production equations and registers productions
 * and terminals for reflection. Each index is a slot in a nonterminal's inherited or synthesized
 * table, and each count_ constant sizes that table; the nonterminal classes read the counts when
 * they create their occurs arrays. init() first runs the init of each grammar this one depends on,
 * then writes attribute names into the occurs slots, so looking up a name by index finds the right
 * attribute. It must run before any equation here is evaluated, since the production tables are
 * empty until then.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.RTTIManager;

/**
 * Attribute indices of the grammar silver:compiler:definition:core and its set-up: the
 * attributes occurring on each nonterminal, the equations of each production, reflection.
 */
public final class Init {
	private Init() {
	}

	/**
	 * Set at the start of init(), before the dependency calls, so a call that comes back here
	 * while those run returns at once instead of repeating the set-up.
	 */
	private static boolean initialized = false;

	// Name
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name = 0;
	/**
	 * Name has no inherited attributes, so its inherited table has zero slots; its one synthesized
	 * attribute, name, sits at slot 0.
	 */
	public static final int count_inh__ON__silver_compiler_definition_core_Name = 0;
	public static final int count_syn__ON__silver_compiler_definition_core_Name = 1;

	// QName
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName = 0;
	/**
	 * Numbering is per table: env is inherited slot 0 while name is synthesized slot 0, so the
	 * same number means different attributes depending on which table it indexes.
	 */
	public static final int count_inh__ON__silver_compiler_definition_core_QName = 1;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName = 0;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QName = 1;
	public static final int silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName = 2;
	/**
	 * A count is the highest index in its table plus one; adding an attribute means adding its
	 * index and raising the count, or the occurs array is too short for it.
	 */
	public static final int count_syn__ON__silver_compiler_definition_core_QName = 3;

	// QNameLookup
	public static final int count_inh__ON__silver_compiler_definition_core_QNameLookup = 0;
	/**
	 * These four synthesized slots are the ones PcustomLookup fills with equations.
	 */
	public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup = 0;
	public static final int silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup = 1;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup = 2;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup = 3;
	public static final int count_syn__ON__silver_compiler_definition_core_QNameLookup = 4;

	// BlockContext
	public static final int count_inh__ON__silver_compiler_definition_core_BlockContext = 0;
	public static final int silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext = 0;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext = 1;
	public static final int silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext = 2;
	public static final int count_syn__ON__silver_compiler_definition_core_BlockContext = 3;

	public static void init() {
		if (initialized) return;
		initialized = true;

		// Dependency grammars are set up first, so their own tables are filled before anything in
		// this grammar is built.
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();

		// Each occurs entry maps an index to the attribute's full name; the array lengths come
		// from the count constants above.
		NName.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = "silver:compiler:definition:core:name";

		NQName.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:env:env";
		NQName.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:core:name";
		NQName.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = "silver:langutil:unparse";
		NQName.occurs_syn[silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:core:lookupValue";

		NQNameLookup.occurs_syn[silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = "silver:compiler:definition:core:found";
		NQNameLookup.occurs_syn[silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = "silver:compiler:definition:env:dcl";
		NQNameLookup.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = "silver:compiler:definition:env:fullName";
		NQNameLookup.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = "silver:langutil:errors";

		NBlockContext.occurs_syn[silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:signature";
		NBlockContext.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:env:fullName";
		NBlockContext.occurs_syn[silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:lhsNtName";

		// Adds grammarName to the runtime's shared set of autocopy attributes.
		DecoratedNode.autocopyAttributes.add("silver:compiler:definition:core:grammarName");

		// Fills each production's equation tables; until this runs, PcustomLookup.getSynthesized
		// returns null for every slot.
		PnameIdLower.initProductionAttributeDefinitions();
		PqNameId.initProductionAttributeDefinitions();
		PqNameCons.initProductionAttributeDefinitions();
		PcustomLookup.initProductionAttributeDefinitions();
		PproductionContext.initProductionAttributeDefinitions();

		// Only these three productions and two terminals are registered for reflection here.
		RTTIManager.registerProdleton(PnameIdLower.prodleton);
		RTTIManager.registerProdleton(PqNameId.prodleton);
		RTTIManager.registerProdleton(PqNameCons.prodleton);
		RTTIManager.registerTerminalton(TIdLower_t.terminalton);
		RTTIManager.registerTerminalton(TColon_t.terminalton);
	}
}
