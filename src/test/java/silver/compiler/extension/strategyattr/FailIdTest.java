/*
 * Tests the fail and id strategy productions. These cover their flag attributes and translations
 * in the ex:add frame, id over a nonterminal built with the other type flag, and which location is
 * given to generated tokens. They also check the error when the frame is missing. Decoration and
 * expression comparison come from Fixture.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static silver.compiler.extension.strategyattr.Fixture.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Terminal;
import common.exceptions.SilverError;

import org.junit.Test;

import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.env.PnamedSignature;
import silver.core.Ploc;
import silver.core.PparsedOriginInfo;

public class FailIdTest {
  /**
   * This is the expected total translation of a partial strategy whose partial result is
   * nothing(). It binds res to an error call and uses it as the fromMaybe default; ex:Expr is the
   * type of the ex:add frame's result.
   */
  static final String TOTAL_OF_NOTHING = "let res :: ex:Expr = silver:core:error(\"Total result demanded when partial strategy failed\") in silver:core:fromMaybe(res, silver:core:nothing()) end";

  @Test
  public void failGivesItsAttributes() {
    final DecoratedNode d = decorateInAdd(new Pfail(s("ex:f")));
    assertEquals("fail", get(d, "unparse").toString());
    assertEquals(true, get(d, "isFail"));
    assertEquals(false, get(d, "isTotal"));
    assertTrue(((ConsCell) get(d, "liftedStrategies")).nil());
    assertExpr("false", get(d, "isSuccessTranslation"));
    assertExpr("silver:core:nothing()", get(d, "partialTranslation"));
    assertExpr(TOTAL_OF_NOTHING, get(d, "totalTranslation"));
  }

  @Test
  public void idGivesItsAttributes() {
    final DecoratedNode d = decorateInAdd(new Pid(s("ex:i")));
    assertEquals("id", get(d, "unparse").toString());
    // The attribute name is passed as the assertion message, so a failure shows which flag was not
    // true.
    for (final String attr : new String[] {"isId", "isTotal", "isTotalInf", "isTotalInProd"}) assertEquals(attr, true, get(d, attr));
    assertExpr("true", get(d, "isSuccessTranslation"));
    assertExpr("silver:core:new(top)", get(d, "totalTranslation"));
    assertExpr("silver:core:just(silver:core:new(top))", get(d, "partialTranslation"));
  }

  @Test
  public void idOnADataNonterminalIsTheBareOutput() {
    final PnamedSignature mk = new PnamedSignature(null, false, s("ex:mk"), list(elem("v", VAL)), elem("top", VAL), ConsCell.nil);
    final DecoratedNode d = decorate(new Pid(s("ex:i")), "frame", new PproductionContext(null, false, mk));
    // ex:mk's result type is VAL, which differs from EXPR only in its fourth constructor flag.
    // There, id's expected total translation is plain top rather than new(top).
    assertExpr("top", get(d, "totalTranslation"));
  }

  @Test
  public void tokensTakeTheParsedLocationWhenThereIsOne() {
    final Ploc parsed = new Ploc(s("ex.sv"), 3, 4, 3, 8, 20, 24);
    final DecoratedNode d = decorateInAdd(new Pfail(new PparsedOriginInfo(parsed), false, s("ex:f")));
    // When the term has a parsed origin, the false token in isSuccessTranslation must carry that
    // very location object.
    assertSame(parsed, ((Terminal) ((PfalseConst) get(d, "isSuccessTranslation")).getChild(0)).location);
    final Terminal fallback = (Terminal) ((PfalseConst) get(decorateInAdd(new Pfail(s("ex:f"))), "isSuccessTranslation")).getChild(0);
    // Without a parsed origin, the token falls back to a location whose filename is
    // StrategyExpr.sv.
    assertEquals("StrategyExpr.sv", ((Ploc) fallback.location).getChild_filename().toString());
  }

  @Test
  public void missingFrameIsReportedByName() {
    // Only isOutermost is supplied here. Demanding totalTranslation needs the frame, and the error
    // must name silver:compiler:definition:core:frame.
    final DecoratedNode d = decorate(new Pid(s("ex:i")), "isOutermost", true);
    try {
      get(d, "totalTranslation");
      fail();
    } catch (final SilverError e) {
      assertTrue(e.getMessage(), e.getMessage().contains("silver:compiler:definition:core:frame"));
    }
  }
}
