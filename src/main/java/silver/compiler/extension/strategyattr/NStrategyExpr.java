/*
 * Defines the abstract base for every StrategyExpr production. It holds the genName annotation,
 * reports attribute tables sized from Init counts, and supplies the default equations a decorated
 * node uses for any synthesized attribute a production leaves undefined.
 * initDefaultAttributeDefinitions fills defaultSynthesizedAttributes, and getDefaultSynthesized
 * then reads from it by Init index, so a slot read before it is filled gives null. Several
 * defaults are constants and one reads isTotal. The two translations are built from each other,
 * and the total one uses the enclosing production's output type.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.langutil.CAerrors;

/**
 * The nonterminal silver:compiler:extension:strategyattr:StrategyExpr: its attributes, its default
 * equations and the genName annotation every production carries.
 */
public abstract class NStrategyExpr extends Node implements AgenName {
  /**
   * The counts come from Init and fix the length of the per-nonterminal tables below; each
   * attribute index constant in Init addresses one slot in them.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__silver_compiler_extension_strategyattr_StrategyExpr;
  public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_extension_strategyattr_StrategyExpr;
  /**
   * Names of the occurring attributes, one slot per Init index. getOccursInh and getOccursSyn
   * return these same arrays, which all instances share.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Equations used where a production gives none.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Runtime type information handle that reports the nonterminal's full name.
   */
  public static final RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton = new RTTIManager.Nonterminalton<NStrategyExpr>() {
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:StrategyExpr";
    }
  };

  /**
   * May hold a thunk or an already-forced value; it is read only through the getter below.
   */
  protected final Object anno_silver_compiler_extension_strategyattr_genName;

  /**
   * Stores genName as given, without evaluating it; subclasses pass it up from their own
   * constructors.
   */
  protected NStrategyExpr(final NOriginInfo origin, final boolean isUnique, final Object a_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUnique);
    this.anno_silver_compiler_extension_strategyattr_genName = a_silver_compiler_extension_strategyattr_genName;
  }

  /**
   * Forces the annotation with Util.demand on every call and does not write the result back to the
   * field.
   */
  @Override
  public final Object getAnno_silver_compiler_extension_strategyattr_genName() {
    return Util.demand(anno_silver_compiler_extension_strategyattr_genName);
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
   * The index is an Init attribute index for StrategyExpr; the method returns whatever equation
   * initDefaultAttributeDefinitions stored at that index.
   */
  @Override
  public Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }

  /**
   * Builds a new BaseTypeRep on each call instead of sharing one.
   */
  @Override
  public TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  /**
   * Wraps a value in a Lazy that ignores its context and is used for the four Boolean defaults
   * below; each call makes a new Lazy.
   */
  private static Lazy constant(final Object value) {
    return new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        return value;
      }
    };
  }

  /**
   * isId, isFail, isTotal and isTotalInf are false, attrRefName is nothing(), isTotalInProd is
   * isTotal, each translation is built from the other, and the collections combine the children's.
   */
  static void initDefaultAttributeDefinitions() {
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr] = constant(false);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = constant(false);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = constant(false);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = constant(false);
    // A fresh nothing() is built on each evaluation.
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        return new Pnothing(false);
      }
    };
    // Reads this node's own isTotal, so a production that defines isTotal gets isTotalInProd
    // without defining it.
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        return context.synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
    };
    // The partialTranslation and totalTranslation defaults refer to each other, so a production
    // must define at least one of them for either to have a value. The origin of the new tree is
    // this node.
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        return PasPartial.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }
    };
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // The type argument is a thunk that runs only if asTotal demands it. It decorates the
        // inherited frame with no inherited attributes, reads its signature, takes the output
        // element and returns that element's typerep, which is the type of the enclosing
        // production's result.
        return PasTotal.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
          }
        }), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }
    };
    // The collection defaults are objects built with the same index they are stored under, unlike
    // the anonymous equations above.
    defaultSynthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAfreeRecVars(Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
  }
}
