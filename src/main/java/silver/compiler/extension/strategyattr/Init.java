/*
 * Defines the attribute and local index constants of the strategy-expression grammar and the
 * one-time init that wires them up. Synthesized and inherited attributes are numbered separately
 * for each nonterminal, and locals separately for each production; each count_ constant is one
 * past its last index. init first initializes the grammars this one depends on and then writes
 * each attribute's full name into the occurs arrays of NStrategyExpr and NStrategyExprs. After
 * that it adds three names to the autocopy set, installs default and production attribute
 * definitions, and finally registers the eight production prodletons with RTTIManager.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.RTTIManager;

/**
 * Attribute and local indices of the grammar silver:compiler:extension:strategyattr, and its
 * start-up: init() must run once before any of its terms is decorated or reified.
 */
public class Init {
  // Synthesized attributes on StrategyExpr.
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr = 0;
  /**
   * Synthesized indices on StrategyExpr run from 0 to 13 without gaps. A new attribute takes the
   * next index, and count_syn rises by one to match.
   */
  public static final int silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr = 1;
  public static final int silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr = 2;
  public static final int silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr = 3;
  public static final int silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr = 4;
  public static final int silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr = 5;
  public static final int silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr = 6;
  public static final int silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr = 7;
  public static final int silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr = 8;
  public static final int silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr = 9;
  public static final int silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr = 10;
  public static final int silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = 11;
  public static final int silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = 12;
  public static final int silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = 13;
  /**
   * Equals the number of synthesized indices above: 14.
   */
  public static final int count_syn__ON__silver_compiler_extension_strategyattr_StrategyExpr = 14;

  // Inherited attributes on StrategyExpr.
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr = 0;
  /**
   * Inherited attributes have their own numbering, so index 0 is env here but unparse among the
   * synthesized ones. The two kinds are written to different arrays, occurs_inh and occurs_syn, in
   * init.
   */
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr = 1;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr = 2;
  public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr = 3;
  public static final int silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr = 4;
  public static final int silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr = 5;
  public static final int silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = 6;
  public static final int silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = 7;
  /**
   * StrategyExpr has eight inherited slots, 0 to 7.
   */
  public static final int count_inh__ON__silver_compiler_extension_strategyattr_StrategyExpr = 8;

  // Synthesized attributes on StrategyExprs.
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs = 0;
  /**
   * StrategyExprs numbers its attributes independently. unparse, errors and liftedStrategies
   * happen to share indices 0 to 2 with StrategyExpr, but index 3 is attrRefNames here and
   * freeRecVars there, so constants must not be swapped between the two nonterminals.
   */
  public static final int silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs = 1;
  public static final int silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs = 2;
  public static final int silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs = 3;
  public static final int silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs = 4;
  public static final int silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs = 5;
  public static final int silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs = 6;
  public static final int count_syn__ON__silver_compiler_extension_strategyattr_StrategyExprs = 7;

  // Inherited attributes on StrategyExprs.
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExprs = 0;
  /**
   * StrategyExprs has only two inherited attributes, env and givenInputElements, so its count_inh
   * is 2.
   */
  public static final int silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs = 1;
  public static final int count_inh__ON__silver_compiler_extension_strategyattr_StrategyExprs = 2;

  // Locals, per production.
  public static final int count_local__ON__silver_compiler_extension_strategyattr_fail = 0;
  /**
   * fail, id, choice and ifThenElseComb declare no locals.
   */
  public static final int count_local__ON__silver_compiler_extension_strategyattr_id = 0;
  public static final int count_local__ON__silver_compiler_extension_strategyattr_choice = 0;
  public static final int count_local__ON__silver_compiler_extension_strategyattr_ifThenElseComb = 0;
  /**
   * Local indices restart at 0 in each production, so 0 names a different local in recComb,
   * prodTraversal and consStrategyExpr. recComb has four locals, 0 to 3.
   */
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_948_8_sName__ON__silver_compiler_extension_strategyattr_recComb = 0;
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_957_8_s2__ON__silver_compiler_extension_strategyattr_recComb = 1;
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_973_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb = 2;
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_974_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb = 3;
  public static final int count_local__ON__silver_compiler_extension_strategyattr_recComb = 4;
  /**
   * prodTraversal has three locals, 0 to 2, counted by the constant after them.
   */
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_807_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal = 0;
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_808_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal = 1;
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal = 2;
  public static final int count_local__ON__silver_compiler_extension_strategyattr_prodTraversal = 3;
  /**
   * consStrategyExpr likewise has three locals, 0 to 2.
   */
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_913_21_hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr = 0;
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_914_8_attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr = 1;
  public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_915_8_attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr = 2;
  public static final int count_local__ON__silver_compiler_extension_strategyattr_consStrategyExpr = 3;

  /**
   * This flag guards init so that its body runs at most once.
   */
  private static boolean initialized = false;

  /**
   * Because init is synchronized, concurrent callers wait for the first run to finish. The flag is
   * set before any work, so a repeat call returns at once, including a reentrant call from a
   * grammar this one initializes. Such a reentrant caller can therefore see the arrays below not
   * yet filled.
   */
  public static synchronized void init() {
    if (initialized) return;
    initialized = true;
    // The six grammars this one builds on are initialized before any of its own tables are
    // written.
    silver.core.Init.init();
    silver.langutil.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.env.Init.init();
    silver.compiler.definition.core.Init.init();
    // patternmatching's own init calls the silver.core, env, type and definition core init methods
    // again, all of which have already run by this point.
    silver.compiler.extension.patternmatching.Init.init();

    // inh refers to the static NStrategyExpr.occurs_inh, so these writes fill that shared array.
    // Each slot receives the full qualified name of the attribute at that index.
    final String[] inh = NStrategyExpr.occurs_inh;
    inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:definition:env:env";
    inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:definition:env:config";
    inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:definition:core:grammarName";
    inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:definition:core:frame";
    inh[silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isOutermost";
    inh[silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:outerAttr";
    inh[silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:recVarNameEnv";
    inh[silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:recVarTotalEnv";
    // The synthesized names follow the same pattern, and all fourteen indices, 0 to 13, receive a
    // name.
    final String[] syn = NStrategyExpr.occurs_syn;
    syn[silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:langutil:unparse";
    syn[silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:langutil:errors";
    syn[silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:liftedStrategies";
    syn[silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:freeRecVars";
    syn[silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:attrRefName";
    syn[silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isId";
    syn[silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isFail";
    syn[silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isTotal";
    syn[silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isTotalInf";
    syn[silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isTotalInProd";
    syn[silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:containsTraversal";
    syn[silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isSuccessTranslation";
    syn[silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:partialTranslation";
    syn[silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:totalTranslation";
    // StrategyExprs receives both of its inherited names.
    final String[] inhs = NStrategyExprs.occurs_inh;
    inhs[silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExprs] = "silver:compiler:definition:env:env";
    inhs[silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs] = "silver:compiler:extension:strategyattr:givenInputElements";
    // All seven synthesized names of StrategyExprs, indices 0 to 6, are written here.
    final String[] syns = NStrategyExprs.occurs_syn;
    syns[silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = "silver:langutil:unparse";
    syns[silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs] = "silver:langutil:errors";
    syns[silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] = "silver:compiler:extension:strategyattr:liftedStrategies";
    syns[silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = "silver:compiler:extension:strategyattr:attrRefNames";
    syns[silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs] = "silver:compiler:extension:strategyattr:containsFail";
    syns[silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs] = "silver:compiler:extension:strategyattr:allId";
    syns[silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs] = "silver:compiler:extension:strategyattr:allTotal";

    // These three strings equal, character for character, the StrategyExpr occurs_inh entries at
    // indices 5, 6 and 7. The set is a static field of DecoratedNode, so the additions are global.
    DecoratedNode.autocopyAttributes.add("silver:compiler:extension:strategyattr:outerAttr");
    DecoratedNode.autocopyAttributes.add("silver:compiler:extension:strategyattr:recVarNameEnv");
    DecoratedNode.autocopyAttributes.add("silver:compiler:extension:strategyattr:recVarTotalEnv");

    // Default definitions for the two nonterminals are installed before any production's
    // definitions.
    NStrategyExpr.initDefaultAttributeDefinitions();
    NStrategyExprs.initDefaultAttributeDefinitions();
    // Each of the eight productions fills its own definition table. This list matches the
    // prodletons registered below one for one and in the same order.
    Pfail.initProductionAttributeDefinitions();
    Pid.initProductionAttributeDefinitions();
    Pchoice.initProductionAttributeDefinitions();
    PifThenElseComb.initProductionAttributeDefinitions();
    PrecComb.initProductionAttributeDefinitions();
    PprodTraversal.initProductionAttributeDefinitions();
    PconsStrategyExpr.initProductionAttributeDefinitions();
    PnilStrategyExpr.initProductionAttributeDefinitions();

    // Registration comes last, after every definition table above has been filled.
    RTTIManager.registerProdleton(Pfail.prodleton);
    RTTIManager.registerProdleton(Pid.prodleton);
    RTTIManager.registerProdleton(Pchoice.prodleton);
    RTTIManager.registerProdleton(PifThenElseComb.prodleton);
    RTTIManager.registerProdleton(PrecComb.prodleton);
    RTTIManager.registerProdleton(PprodTraversal.prodleton);
    RTTIManager.registerProdleton(PconsStrategyExpr.prodleton);
    RTTIManager.registerProdleton(PnilStrategyExpr.prodleton);
  }
}
