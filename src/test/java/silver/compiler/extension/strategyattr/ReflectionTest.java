/*
 * Tests reflection for strategy expressions. AST values are built by hand and turned back into
 * terms with Reflection.reify, and each rebuilt term is checked by its unparse and origin info.
 * Another test checks the messages and exception types that reify raises when an AST does not fit
 * a production's children, its annotations or the requested nonterminal. The last test checks the
 * prodleton metadata and direct construction.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static silver.compiler.extension.strategyattr.Fixture.*;

import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.OriginsUtil;
import common.Reflection;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import org.junit.Test;

import silver.core.NAST;
import silver.core.PbogusLoc;
import silver.core.PnamedAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.core.PterminalAST;

public class ReflectionTest {
  static final String SA = "silver:compiler:extension:strategyattr:";
  static final String CORE = "silver:compiler:definition:core:";

  /**
   * Adds one genName annotation per string given, so passing no name gives an AST without the
   * annotation. The (Object[]) cast passes the children as list's varargs instead of as a single
   * element.
   */
  static NAST ast(final String prod, final NAST[] children, final String... genName) {
    final Object[] annos = new Object[genName.length];
    for (int i = 0; i < genName.length; i++) annos[i] = new PnamedAST(false, s(SA + "genName"), new PstringAST(false, s(genName[i])));
    return new PnonterminalAST(false, s(prod), list((Object[]) children), list(annos));
  }

  /**
   * Lets the children be passed as one array ahead of the trailing genName varargs.
   */
  static NAST[] of(final NAST... children) {
    return children;
  }

  /**
   * Called with no names, this yields a fail AST missing its required annotation, which is used to
   * provoke errors.
   */
  static NAST fail(final String... genName) {
    return ast(SA + "fail", of(), genName);
  }

  static NAST id() {
    return ast(SA + "id", of(), "ex:i");
  }

  /**
   * A nameIdLower whose only child is an IdLower_t terminal holding the identifier text.
   */
  static NAST name(final String id) {
    return ast(CORE + "nameIdLower", of(new PterminalAST(false, s(CORE + "IdLower_t"), s(id), PbogusLoc.invoke(TOP))));
  }

  /**
   * The type is given by its short name, with the SA grammar prefix added.
   */
  static Object reify(final String type, final NAST ast) {
    return Reflection.reify(ConsCell.nil, new BaseTypeRep(SA + type), ast);
  }

  static String unparse(final Object term) {
    return ((Node) term).synthesized(syn("unparse")).toString();
  }

  /**
   * Returns the SilverException that reify throws, and raises AssertionError if reify succeeds
   * instead.
   */
  static SilverException failure(final String type, final NAST ast) {
    try {
      reify(type, ast);
    } catch (final SilverException e) {
      return e;
    }
    throw new AssertionError("reified");
  }

  @Test
  public void reifyRebuildsEveryProduction() {
    final NAST choice = ast(SA + "choice", of(fail("ex:f"), id()), "ex:c");
    final Object term = reify("StrategyExpr", choice);
    assertTrue(term instanceof Pchoice);
    assertEquals("(fail <+ id)", unparse(term));
    // The reified term records the AST it came from as its origin, tagged as set by reification.
    final PoriginOriginInfo origin = (PoriginOriginInfo) ((Node) term).getOrigin();
    assertSame(choice, origin.getChild_origin());
    assertEquals(OriginsUtil.SET_FROM_REIFICATION_OIT, origin.getChild_originType());

    assertEquals("if fail then id else fail", unparse(reify("StrategyExpr", ast(SA + "ifThenElseComb", of(fail("ex:a"), id(), fail("ex:b")), "ex:c"))));
    assertEquals("rec x -> (id)", unparse(reify("StrategyExpr", ast(SA + "recComb", of(name("x"), id()), "ex:r"))));
    // ex:add is encoded as qNameCons(name ex, a colon terminal, qNameId(name add)).
    final NAST qName = ast(CORE + "qNameCons", of(name("ex"), new PterminalAST(false, s(CORE + "Colon_t"), s(":"), PbogusLoc.invoke(TOP)), ast(CORE + "qNameId", of(name("add")))));
    // The list fail, id, nil unparses with a trailing separator, which is where "ex:add(fail, id,
    // )" comes from.
    final NAST list = ast(SA + "consStrategyExpr", of(fail("ex:simp"), ast(SA + "consStrategyExpr", of(id(), ast(SA + "nilStrategyExpr", of())))));
    assertEquals("ex:add(fail, id, )", unparse(reify("StrategyExpr", ast(SA + "prodTraversal", of(qName, list), "ex:t"))));
  }

  @Test
  public void reifyReportsWhatDoesNotFit() {
    // Each of the three mismatches (child count, missing annotation, wrong nonterminal) has its
    // own message.
    assertEquals("Production " + SA + "choice expected 2 child(ren), but got 1.", failure("StrategyExpr", ast(SA + "choice", of(id()), "ex:c")).getMessage());
    assertEquals("Production " + SA + "fail expected " + SA + "genName annotation(s), but got none.", failure("StrategyExpr", fail()).getMessage());
    assertEquals("reify is constructing " + SA + "StrategyExprs, but found " + SA + "StrategyExpr production " + SA + "fail AST.", failure("StrategyExprs", fail("ex:f")).getMessage());

    // A child that cannot be reified is reported as a ChildReifyTraceException wrapping a
    // SilverError.
    final SilverException child = failure("StrategyExpr", ast(SA + "choice", of(fail(), id()), "ex:c"));
    assertTrue(child instanceof ChildReifyTraceException);
    assertTrue(child.getCause() instanceof SilverError);
    // The genName annotation holds a nonterminal AST where a String is expected.
    final NAST badAnno = new PnonterminalAST(false, s(SA + "id"), ConsCell.nil, list(new PnamedAST(false, s(SA + "genName"), id())));
    assertTrue(failure("StrategyExpr", badAnno) instanceof AnnotationReifyTraceException);
  }

  @Test
  public void prodletonsConstructAndDescribe() {
    // constructDirect takes the children and annotations as separate arrays and sets no origin.
    final Pchoice term = Pchoice.prodleton.constructDirect(new Object[] {new Pfail(s("ex:f")), new Pid(s("ex:i"))}, new Object[] {s("ex:c")});
    assertEquals("(fail <+ id)", unparse(term));
    assertNull(term.getOrigin());
    assertEquals(SA + "choice", Pchoice.prodleton.getName());
    assertEquals("(" + SA + "StrategyExpr ::= " + SA + "StrategyExpr " + SA + "StrategyExpr; genName::String)", Pchoice.prodleton.getTypeUnparse());
    assertEquals(2, Pchoice.prodleton.getChildCount());
    assertEquals(1, Pchoice.prodleton.getAnnoCount());
    // recComb's children are named n and s; prodTraversal's child types are QName and
    // StrategyExprs.
    assertEquals(Arrays.asList("n", "s"), Arrays.asList(PrecComb.prodleton.getChildNames()));
    assertEquals(Arrays.asList(CORE + "QName", SA + "StrategyExprs"), Arrays.asList(PprodTraversal.prodleton.getChildTypes()));
  }
}
