/*
 * Implements the nilStrategyExpr production, which has no children and no annotations. It defines
 * its own unparse and attrRefNames equations and supplies a Prodleton that reflection code uses to
 * rebuild the node from an AST or to construct it directly. reify checks the requested type, the
 * child count and the annotation list before it builds a node whose origin records the
 * reification. constructDirect ignores its arguments.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The empty StrategyExprs, which ends every argument list. Its collections are empty by default.
 */
public final class PnilStrategyExpr extends NStrategyExprs {
  /**
   * Per-production equations, indexed like the NStrategyExprs attributes; only the unparse and
   * attrRefNames slots are set here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs.num_syn_attrs];

  public PnilStrategyExpr(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:nilStrategyExpr";
  }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        return new StringCatter("");
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // Returns the static empty ConsCell, so no new list is allocated.
        return ConsCell.nil;
      }
    };
  }

  @Override
  public RTTIManager.Prodleton<PnilStrategyExpr> getProdleton() {
    return prodleton;
  }

  /**
   * One shared Prodleton, which getProdleton returns.
   */
  public static final RTTIManager.Prodleton<PnilStrategyExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnilStrategyExpr> {
    @Override
    public PnilStrategyExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
      // The requested result type must unify with StrategyExprs; otherwise reification stops with
      // a SilverError that names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:nilStrategyExpr AST.");
      }
      // Any child AST is an error; for example, one child gives "expected 0 child(ren), but got
      // 1".
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:nilStrategyExpr expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Comparing with an empty array through Arrays.equals accepts only an empty annotation list,
      // and a null list fails the check too.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:nilStrategyExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // The origin records the source AST and the rules and is marked as set from reification; the
      // node is not unique.
      return new PnilStrategyExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
    }

    @Override
    public PnilStrategyExpr constructDirect(final Object[] children, final Object[] annos) {
      // The children and annotations are ignored, and the node has no origin.
      return new PnilStrategyExpr(null, false);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:nilStrategyExpr";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategyExprs> getNonterminalton() {
      return NStrategyExprs.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExprs ::= )";
    }

    /**
     * The counts and child descriptions are all empty, matching the production's signature.
     */
    @Override public int getChildCount() { return 0; }
    @Override public int getAnnoCount() { return 0; }
    @Override public String[] getChildNames() { return new String[0]; }
    @Override public String[] getChildTypes() { return new String[0]; }
    @Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[0][]; }
  }
}
