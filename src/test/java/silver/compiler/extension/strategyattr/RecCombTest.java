/*
 * Tests the recursive strategy rec x -> (id <+ fail) in two positions. As the outermost expression
 * it translates straight to its body. Nested, its body is lifted to an attribute named
 * ex:r_rec_body and the rec translates to that attribute on top, with the body's inherited
 * environments binding x to that name. The last test declares that attribute total in the env and
 * checks how the translations change.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static silver.compiler.extension.strategyattr.Fixture.*;

import common.ConsCell;
import common.DecoratedNode;

import org.junit.Test;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.PstrategyDcl;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.core.Ppair;

public class RecCombTest {
  /**
   * The body is the choice id <+ fail with genName ex:r; because its left branch is id, the body
   * can always succeed.
   */
  static PrecComb rec() {
    final PnameIdLower x = new PnameIdLower(null, false, new TIdLower_t(s("x"), (NLocation) PbogusLoc.invoke(TOP)));
    return new PrecComb(x, new Pchoice(new Pid(s("ex:i")), new Pfail(s("ex:f")), s("ex:c")), s("ex:r"));
  }

  /**
   * Supplies the inherited attributes directly: outerAttr ex:norm and empty recursion-variable
   * environments, with outermost choosing the translation path.
   */
  static DecoratedNode decorateRec(final boolean outermost, final Object env) {
    return decorate(rec(), "env", env, "frame", ADD_FRAME, "isOutermost", outermost, "outerAttr", s("ex:norm"),
        "recVarNameEnv", ConsCell.nil, "recVarTotalEnv", ConsCell.nil);
  }

  @Test
  public void outermostRecIsItsBody() {
    final DecoratedNode d = decorateRec(true, standardEnv());
    assertEquals("rec x -> ((id <+ fail))", get(d, "unparse").toString());
    // As outermost, nothing is lifted and x is bound inside, so no recursion variable is left
    // free.
    assertTrue(((ConsCell) get(d, "liftedStrategies")).nil());
    assertTrue(((ConsCell) get(d, "freeRecVars")).nil());
    assertEquals(true, get(d, "isTotal"));
    // The choice succeeds if either branch does, giving "true || false".
    assertExpr("true || false", get(d, "isSuccessTranslation"));
    assertExpr("silver:core:orElse(silver:core:just(silver:core:new(top)), silver:core:nothing())", get(d, "partialTranslation"));
    // The total translation is new(top), because the id branch never fails.
    assertExpr("silver:core:new(top)", get(d, "totalTranslation"));
  }

  @Test
  public void innerRecIsLiftedToItsBodyAttribute() {
    final DecoratedNode d = decorateRec(false, standardEnv());
    final ConsCell lifted = (ConsCell) get(d, "liftedStrategies");
    // The lifted name is genName ex:r with the suffix _rec_body, and the pair holds the decorated
    // body child itself.
    assertEquals(1, lifted.length());
    final Ppair pair = (Ppair) lifted.head();
    assertEquals("ex:r_rec_body", pair.getAnno_silver_core_fst().toString());
    assertSame(d.childDecorated(PrecComb.i_s), pair.getAnno_silver_core_snd());
    // Without a total declaration in standardEnv, the lifted attribute is treated as partial:
    // success tests isJust and the total form falls back to the error.
    assertExpr("top.ex:r_rec_body.silver:core:isJust", get(d, "isSuccessTranslation"));
    assertExpr("top.ex:r_rec_body", get(d, "partialTranslation"));
    assertExpr("let res :: ex:Expr = silver:core:error(\"Total result demanded when partial strategy failed\") in silver:core:fromMaybe(res, top.ex:r_rec_body) end", get(d, "totalTranslation"));

    // The body sees x bound to the lifted name, and to the totality found on the copy s2.
    assertEquals(true, get(d, "isTotalInf"));
    final DecoratedNode body = d.childDecorated(PrecComb.i_s);
    final Ppair name = (Ppair) ((ConsCell) body.inherited(inh("recVarNameEnv"))).head();
    assertEquals("x", name.getAnno_silver_core_fst().toString());
    assertEquals("ex:r_rec_body", name.getAnno_silver_core_snd().toString());
    final Ppair total = (Ppair) ((ConsCell) body.inherited(inh("recVarTotalEnv"))).head();
    assertEquals("x", total.getAnno_silver_core_fst().toString());
    assertEquals(true, total.getAnno_silver_core_snd());

    // The copy s2 is decorated through its own row of inherited equations: x is total there.
    final DecoratedNode s2 = d.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_957_8_s2__ON__silver_compiler_extension_strategyattr_recComb);
    final Ppair assumed = (Ppair) ((ConsCell) s2.inherited(inh("recVarTotalEnv"))).head();
    assertEquals("x", assumed.getAnno_silver_core_fst().toString());
    assertEquals(true, assumed.getAnno_silver_core_snd());
    assertEquals(false, s2.inherited(inh("isOutermost")));
  }

  @Test
  public void innerRecWithATotalBodyAttribute() {
    // Declaring ex:r_rec_body as a total strategy makes success true, the partial form a just
    // wrapper and the total form the bare attribute access.
    final DecoratedNode d = decorateRec(false, standardEnv(new PstrategyDcl(null, false, s("ex:r_rec_body"), true)));
    assertExpr("true", get(d, "isSuccessTranslation"));
    assertExpr("silver:core:just(top.ex:r_rec_body)", get(d, "partialTranslation"));
    assertExpr("top.ex:r_rec_body", get(d, "totalTranslation"));
  }
}
