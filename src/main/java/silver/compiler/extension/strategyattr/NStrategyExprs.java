/*
 * Gives the StrategyExprs nonterminal its attribute tables, its type and its default equations,
 * which the productions that build argument lists share. initDefaultAttributeDefinitions stores
 * one collection object per index for errors, liftedStrategies, containsFail, allId and allTotal.
 * getDefaultSynthesized hands these out by Init index when a production defines none.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

/**
 * The nonterminal silver:compiler:extension:strategyattr:StrategyExprs, the argument list of a
 * production traversal. Its collections default to the combination of the children's.
 */
public abstract class NStrategyExprs extends Node {
  public static final int num_inh_attrs = Init.count_inh__ON__silver_compiler_extension_strategyattr_StrategyExprs;
  public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_extension_strategyattr_StrategyExprs;
  /**
   * Attribute name tables sized from Init counts and shared by all instances.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Reports the nonterminal's full name to runtime type information.
   */
  public static final RTTIManager.Nonterminalton<NStrategyExprs> nonterminalton = new RTTIManager.Nonterminalton<NStrategyExprs>() {
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:StrategyExprs";
    }
  };

  /**
   * The origin may be null, because nilStrategyExpr's constructDirect passes null.
   */
  protected NStrategyExprs(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }

  @Override
  public String[] getOccursInh() {
    return occurs_inh;
  }

  @Override
  public String[] getOccursSyn() {
    return occurs_syn;
  }

  /**
   * The index is an Init attribute index for StrategyExprs.
   */
  @Override
  public Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }

  @Override
  public TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
  }

  /**
   * Each collection object is constructed with the index it is stored under, so the two must stay
   * in step when an attribute is added.
   */
  static void initDefaultAttributeDefinitions() {
    defaultSynthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAcontainsFail(Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAallId(Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAallTotal(Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs);
  }
}
