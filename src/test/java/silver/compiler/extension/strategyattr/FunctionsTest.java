/*
 * Checks three helper functions of the strategy-attribute extension: asPartial, asTotal and
 * allOccursExprInhs. Each is called directly through invoke and again through its factory with an
 * argument array, and the two calls must print the same expected syntax. Each test also pins the
 * type string the factory reports, so a change to a function's signature fails here.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static silver.compiler.extension.strategyattr.Fixture.*;

import common.ConsCell;

import org.junit.Test;

import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.metatranslation.PmakeName;
import silver.core.PbogusLoc;

public class FunctionsTest {
  /**
   * Builds the expression that names the variable top, a qualified name with a bogus location, so
   * that expected text can refer to it as "top".
   */
  static Object top() {
    return new PbaseExpr(null, false, new PqNameId(null, false, PmakeName.invoke(TOP, s("top"), PbogusLoc.invoke(TOP))));
  }

  @Test
  public void asPartial() {
    // A plain expression becomes a partial (Maybe) result by wrapping it in silver:core:just.
    assertExpr("silver:core:just(top)", PasPartial.invoke(TOP, top()));
    assertExpr("silver:core:just(top)", PasPartial.factory.invoke(TOP, new Object[] {top()}, null));
    assertEquals("(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr)", PasPartial.factory.getType().toString());
  }

  @Test
  public void asTotal() {
    // res is bound to an error and used only as the fromMaybe fallback, so the error is raised
    // only if the partial value is nothing.
    final String expected = "let res :: ex:Expr = silver:core:error(\"Total result demanded when partial strategy failed\") in silver:core:fromMaybe(res, top) end";
    assertExpr(expected, PasTotal.invoke(TOP, EXPR, top()));
    assertExpr(expected, PasTotal.factory.invoke(TOP, new Object[] {EXPR, top()}, null));
    assertEquals("(silver:compiler:definition:core:Expr ::= silver:compiler:definition:type:Type silver:compiler:definition:core:Expr)", PasTotal.factory.getType().toString());
  }

  @Test
  public void allOccursExprInhs() {
    // In the ex:add frame, each inherited attribute that occurs there (env and depth) gets an
    // equation copying it from top.
    assertExpr("ex:env = top.ex:env; ex:depth = top.ex:depth;", PallOccursExprInhs.invoke(TOP, ADD_FRAME, standardEnv()));
    assertExpr("ex:env = top.ex:env; ex:depth = top.ex:depth;", PallOccursExprInhs.factory.invoke(TOP, new Object[] {ADD_FRAME, standardEnv()}, null));
    // A signature whose top has type VAL instead of EXPR gives an empty list of equations.
    final PnamedSignature mk = new PnamedSignature(null, false, s("ex:mk"), ConsCell.nil, elem("top", VAL), ConsCell.nil);
    assertExpr("", PallOccursExprInhs.invoke(TOP, new PproductionContext(null, false, mk), standardEnv()));
    assertEquals("(silver:compiler:definition:core:ExprInhs ::= silver:compiler:definition:core:BlockContext silver:compiler:definition:env:Env)", PallOccursExprInhs.factory.getType().toString());
  }
}
