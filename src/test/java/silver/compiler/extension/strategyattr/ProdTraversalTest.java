/*
 * Tests the prodTraversal strategy, written prod(s1, ..., sn), which applies one strategy to each
 * child of a named production. Each test builds the node with args and traverse, decorates it and
 * reads synthesized attributes by name. The attributes checked are the unparse, the errors, the
 * lifted strategies, the totality flags and the translations. The partialTranslation case
 * expression is checked part by part: its scrutinees, rule pattern, rebuilt result, fail branch
 * and return type.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static silver.compiler.extension.strategyattr.Fixture.*;

import common.ConsCell;
import common.DecoratedNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PprodDcl;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

public class ProdTraversalTest {
  /**
   * Conses from the last item back to the first so the list keeps the argument order: (a, b) gives
   * cons(a, cons(b, nil)), and no items gives nil.
   */
  static NStrategyExprs args(final NStrategyExpr... items) {
    NStrategyExprs result = new PnilStrategyExpr(null, false);
    for (int i = items.length - 1; i >= 0; i--) result = new PconsStrategyExpr(items[i], result);
    return result;
  }

  /**
   * Every traversal here gets genName ex:t and is decorated in the ex:add context.
   */
  static DecoratedNode traverse(final String prod, final NStrategyExpr... items) {
    return decorateInAdd(new PprodTraversal(qName(prod), args(items), s("ex:t")));
  }

  @Test
  public void traversalWithAPartialAttribute() {
    // ex:simp is handled as a partial attribute, so it is both referenced by name and lifted.
    final Pfail simp = new Pfail(s("ex:simp"));
    final DecoratedNode d = traverse("ex:add", simp, new Pid(s("ex:i")));
    assertTrue(get(d, "unparse").toString().startsWith("ex:add(fail, id"));
    assertTrue(((ConsCell) get(d, "errors")).nil());
    // attrRefNames has one Maybe per argument: just the attribute name for the fail child and
    // nothing for id.
    final List<Object> refs = ((ConsCell) d.childDecorated(PprodTraversal.i_s).synthesized(Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs)).toList();
    assertEquals("ex:simp", ((Pjust) refs.get(0)).getChild__G_0().toString());
    assertTrue(refs.get(1) instanceof Pnothing);
    final List<Object> lifted = ((ConsCell) get(d, "liftedStrategies")).toList();
    assertEquals(1, lifted.size());
    assertEquals("ex:simp", ((Ppair) lifted.get(0)).getAnno_silver_core_fst().toString());
    // The lifted pair holds the decorated node of the very Pfail passed in, not a copy of it.
    assertSame(simp, ((DecoratedNode) ((Ppair) lifted.get(0)).getAnno_silver_core_snd()).getNode());
    assertEquals(false, get(d, "isTotalInProd"));
    assertEquals(true, get(d, "containsTraversal"));
    // Only the partial child adds an isJust test; the id child contributes the literal true.
    assertExpr("e1.ex:simp.silver:core:isJust && true", get(d, "isSuccessTranslation"));

    // The case matches on the partial child's result: just(e1_simp) binds it and rebuilds ex:add
    // from e1_simp and new(e2), and any other result gives nothing.
    final PcaseExpr match = (PcaseExpr) get(d, "partialTranslation");
    assertExpr("e1.ex:simp", match.getChild(PcaseExpr.i_es));
    final List<Object> rules = ((ConsCell) match.getChild(PcaseExpr.i_ml)).toList();
    assertEquals(1, rules.size());
    final PmatchRule rule = (PmatchRule) rules.get(0);
    assertExpr("silver:core:just(e1_simp)", rule.getChild(PmatchRule.i_pl));
    assertExpr("silver:core:just(ex:add(e1_simp, silver:core:new(e2)))", rule.getChild(PmatchRule.i_e));
    assertExpr("silver:core:nothing()", match.getChild(PcaseExpr.i_failExpr));
    assertExpr("silver:core:Maybe<ex:Expr>", match.getChild(PcaseExpr.i_retType));
  }

  @Test
  public void traversalWithATotalAttribute() {
    // Here ex:norm is total, so nothing is matched, success is simply true and the child is
    // rebuilt from e1.ex:norm directly.
    final DecoratedNode d = traverse("ex:add", new Pfail(s("ex:norm")), new Pid(s("ex:i")));
    assertExpr("true", get(d, "isSuccessTranslation"));
    final PcaseExpr match = (PcaseExpr) get(d, "partialTranslation");
    assertTrue(((ConsCell) match.getChild(PcaseExpr.i_es)).nil());
    assertExpr("silver:core:just(ex:add(e1.ex:norm, silver:core:new(e2)))", ((PmatchRule) ((ConsCell) match.getChild(PcaseExpr.i_ml)).head()).getChild(PmatchRule.i_e));
  }

  @Test
  public void dataChildrenAndAnnotationsPassThrough() {
    // ex:pair has an Expr child e, a VAL child v and an annotation loc.
    final PnamedSignature pair = new PnamedSignature(null, false, s("ex:pair"), list(elem("e", EXPR), elem("v", VAL)), elem("top", EXPR), list(elem("loc", VAL)));
    // Decorated by hand so that the env declares ex:pair and the frame is ex:pair, not ex:add.
    final DecoratedNode d = decorate(new PprodTraversal(qName("ex:pair"), args(new Pfail(s("ex:norm")), new Pid(s("ex:i"))), s("ex:t")),
        "env", standardEnv(new PprodDcl(null, false, pair)), "config", ConsCell.nil, "grammarName", s("ex"), "frame", new PproductionContext(null, false, pair), "isOutermost", true);
    final PcaseExpr match = (PcaseExpr) get(d, "partialTranslation");
    // The v child passes through unchanged and the loc annotation is copied from top.
    assertExpr("silver:core:just(ex:pair(e.ex:norm, v; loc = top.loc))", ((PmatchRule) ((ConsCell) match.getChild(PcaseExpr.i_ml)).head()).getChild(PmatchRule.i_e));
  }

  @Test
  public void traversalErrors() {
    // Arity is checked against the production: one strategy for two children is an error.
    assertEquals(Arrays.asList("Wrong number of arguments to ex:add: expected 2, got 1"), messages(get(traverse("ex:add", new Pid(s("ex:i"))), "errors")));

    // For an undeclared production the translations fall back to false and nothing.
    final DecoratedNode unknown = traverse("ex:nope", new Pid(s("ex:i")));
    assertEquals(Arrays.asList("Undeclared value 'ex:nope'."), messages(get(unknown, "errors")));
    assertExpr("false", get(unknown, "isSuccessTranslation"));
    assertExpr("silver:core:nothing()", get(unknown, "partialTranslation"));
  }

  @Test
  public void argumentListCoversEveryElement() {
    // A choice between two fails whose attribute ex:g does not occur on ex:Expr, placed second so
    // the list flags have to look past the first element.
    final NStrategyExpr notOnExpr = new Pchoice(new Pfail(s("ex:a")), new Pfail(s("ex:b")), s("ex:g"));
    final DecoratedNode d = traverse("ex:add", new Pid(s("ex:i")), notOnExpr);
    assertEquals(Collections.singletonList("This (non-identity) strategy attribute does not occur on ex:Expr and will be treated as identity"), messages(get(d, "errors")));

    final DecoratedNode list = d.childDecorated(PprodTraversal.i_s);
    // Because the choice is treated as identity, it is not counted as id, fail or total, so all
    // three flags are false.
    assertEquals(false, list.synthesized(Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs));
    assertEquals(false, list.synthesized(Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs));
    assertEquals(false, list.synthesized(Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs));

    // A fail in second position is enough to set containsFail.
    final DecoratedNode second = traverse("ex:add", new Pid(s("ex:i")), new Pfail(s("ex:norm"))).childDecorated(PprodTraversal.i_s);
    assertEquals(true, second.synthesized(Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs));
    assertEquals(false, second.synthesized(Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs));
    final DecoratedNode ids = traverse("ex:add", new Pid(s("ex:i")), new Pid(s("ex:j"))).childDecorated(PprodTraversal.i_s);
    // Two ids give allId true, yet allTotal is still false.
    assertEquals(true, ids.synthesized(Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs));
    assertEquals(false, ids.synthesized(Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs));
  }
}
