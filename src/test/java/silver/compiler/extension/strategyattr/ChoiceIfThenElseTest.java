/*
 * Tests the choice (<+) and if-then-else strategy productions decorated in the ex:add frame. They
 * check unparse text, totality, and the expected isSuccess, partial and total translations, which
 * are compared as token text by assertExpr. They also check how frame, isOutermost and env reach
 * the children.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static silver.compiler.extension.strategyattr.Fixture.*;

import common.DecoratedNode;

import java.util.Arrays;

import org.junit.Test;

public class ChoiceIfThenElseTest {
  @Test
  public void choiceCombinesItsChildren() {
    final DecoratedNode d = decorateInAdd(new Pchoice(new Pfail(s("ex:a")), new Pid(s("ex:b")), s("ex:c")));
    assertEquals("(fail <+ id)", get(d, "unparse").toString());
    assertEquals(true, get(d, "isTotal"));
    assertExpr("false || true", get(d, "isSuccessTranslation"));
    // The expected partial translation orElses fail's nothing() with id's just(new(top)). The
    // expected total translation wraps fail's nothing() in fromMaybe with new(top) as the default.
    assertExpr("silver:core:orElse(silver:core:nothing(), silver:core:just(silver:core:new(top)))", get(d, "partialTranslation"));
    assertExpr("silver:core:fromMaybe(silver:core:new(top), silver:core:nothing())", get(d, "totalTranslation"));

    final DecoratedNode idFirst = decorateInAdd(new Pchoice(new Pid(s("ex:b")), new Pfail(s("ex:a")), s("ex:c")));
    // With id as the first alternative, the expected total translation is id's bare new(top), with
    // no fromMaybe around it.
    assertExpr("silver:core:new(top)", get(idFirst, "totalTranslation"));

    // frame and isOutermost are given to the children; env reaches them unchanged.
    final DecoratedNode child = d.childDecorated(Pchoice.i_s1);
    assertSame(d.inherited(inh("frame")), child.inherited(inh("frame")));
    // The parent is outermost, but the child must see isOutermost as false.
    assertEquals(false, child.inherited(inh("isOutermost")));
    assertSame(d.inherited(inh("env")), child.inherited(inh("env")));
  }

  @Test
  public void choiceHoldsItsChildrensErrors() {
    final Pchoice term = new Pchoice(new PprodTraversal(qName("ex:nope"), new PnilStrategyExpr(null, false), s("ex:p")), new Pid(s("ex:b")), s("ex:c"));
    // The error from an undeclared production name in the first alternative must appear in the
    // choice's own errors list.
    assertEquals(Arrays.asList("Undeclared value 'ex:nope'."), messages(get(decorateInAdd(term), "errors")));
  }

  @Test
  public void ifThenElseCombinesItsChildren() {
    final DecoratedNode d = decorateInAdd(new PifThenElseComb(new Pfail(s("ex:a")), new Pid(s("ex:b")), new Pfail(s("ex:c")), s("ex:d")));
    assertEquals("if fail then id else fail", get(d, "unparse").toString());
    assertEquals(false, get(d, "isTotal"));
    assertExpr("if false then true else false", get(d, "isSuccessTranslation"));
    assertExpr("if false then silver:core:just(silver:core:new(top)) else silver:core:nothing()", get(d, "partialTranslation"));

    final DecoratedNode total = decorateInAdd(new PifThenElseComb(new Pid(s("ex:a")), new Pfail(s("ex:b")), new Pid(s("ex:c")), s("ex:d")));
    // With id as condition and fail as then-branch, the expected partial translation is just
    // nothing(). The check at the end shows env reaching the third child unchanged.
    assertExpr("silver:core:nothing()", get(total, "partialTranslation"));
    assertSame(total.inherited(inh("env")), total.childDecorated(PifThenElseComb.i_s3).inherited(inh("env")));
  }
}
