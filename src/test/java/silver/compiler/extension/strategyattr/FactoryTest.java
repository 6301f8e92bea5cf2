/*
 * Tests that each strategy-expression production's factory builds a term with the expected unparse
 * text, origin and factory type. check invokes the factory with children and annotations under an
 * OriginContext whose term is a fresh id node. It then requires the new term's origin to be a
 * PoriginOriginInfo pointing at that same node, with the set-at-construction origin type. The
 * single test runs check once for each of the seven factories.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static silver.compiler.extension.strategyattr.Fixture.*;

import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;

import org.junit.Test;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.core.PoriginOriginInfo;

public class FactoryTest {
  static final String SE = "silver:compiler:extension:strategyattr:StrategyExpr";
  static final String SES = "silver:compiler:extension:strategyattr:StrategyExprs";

  static void check(final NodeFactory<?> factory, final Object[] children, final Object[] annos, final String unparse, final String type) {
    final Node lhs = new Pid(s("ex:lhs"));
    final Node term = (Node) factory.invoke(new OriginContext(lhs, null), children, annos);
    // StrategyExprs keeps its unparse attribute at an index held in Init. syn reads StrategyExpr's
    // occurs list, so it is used only for single expressions.
    assertEquals(unparse, term.synthesized(term instanceof NStrategyExprs ? Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs : syn("unparse")).toString());
    final PoriginOriginInfo origin = (PoriginOriginInfo) term.getOrigin();
    assertSame(lhs, origin.getChild_origin());
    // The origin type must be the constant for origins set at construction, which is what a
    // factory invocation under an OriginContext records.
    assertEquals(OriginsUtil.SET_AT_CONSTRUCTION_OIT, origin.getChild_originType());
    assertEquals(type, factory.getType().toString());
  }

  @Test
  public void factoriesBuildTermsWithAConstructionOrigin() {
    final Object[] genName = {s("ex:g")};
    // A production with no children and one genName annotation prints its type as "::= ;" followed
    // by the annotation.
    check(Pfail.factory, new Object[0], genName, "fail", "(" + SE + " ::= ; genName::String)");
    check(Pid.factory, new Object[0], genName, "id", "(" + SE + " ::= ; genName::String)");
    check(Pchoice.factory, new Object[] {new Pfail(s("ex:f")), new Pid(s("ex:i"))}, genName, "(fail <+ id)", "(" + SE + " ::= " + SE + " " + SE + "; genName::String)");
    check(PifThenElseComb.factory, new Object[] {new Pfail(s("ex:f")), new Pid(s("ex:i")), new Pid(s("ex:j"))}, genName, "if fail then id else id",
        "(" + SE + " ::= " + SE + " " + SE + " " + SE + "; genName::String)");
    // The bound variable x for rec is a name built from an identifier token at the bogus location.
    final PnameIdLower x = new PnameIdLower(null, false, new TIdLower_t(s("x"), (NLocation) PbogusLoc.invoke(TOP)));
    check(PrecComb.factory, new Object[] {x, new Pid(s("ex:i"))}, genName, "rec x -> (id)", "(" + SE + " ::= silver:compiler:definition:core:Name " + SE + "; genName::String)");
    final PconsStrategyExpr args = new PconsStrategyExpr(new Pid(s("ex:i")), new PnilStrategyExpr(null, false));
    check(PprodTraversal.factory, new Object[] {qName("ex:add"), args}, genName, "ex:add(id, )", "(" + SE + " ::= silver:compiler:definition:core:QName " + SES + "; genName::String)");
    // cons takes no annotations, so annos is null and its type has no ";" part. The expected
    // unparse text ends in ", " for the empty nil tail.
    check(PconsStrategyExpr.factory, new Object[] {new Pid(s("ex:i")), new PnilStrategyExpr(null, false)}, null, "id, ", "(" + SES + " ::= " + SE + " " + SES + ")");
  }
}
