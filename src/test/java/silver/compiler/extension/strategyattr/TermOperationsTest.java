/*
 * Tests the term operations of strategy expressions: duplicate, updateOriginInfo, updateAnnos and
 * undecorate. Results are checked through unparse and through the identity of the objects that
 * origin info points at.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static silver.compiler.extension.strategyattr.Fixture.*;

import common.ConsCell;
import common.Node;
import common.OriginsUtil;

import org.junit.Test;

import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public class TermOperationsTest {
  static String unparse(final Node term) {
    return term.synthesized(syn("unparse")).toString();
  }

  @Test
  public void duplicateUpdateAndUndecorate() {
    final Pfail left = new Pfail(s("ex:f"));
    final Pchoice term = new Pchoice(left, new Pid(s("ex:i")), s("ex:c"));
    final Pid redex = new Pid(s("ex:r"));

    // duplicate copies the whole tree. The top copy records the original and the redex with the
    // SET_AT_NEW origin type, and each child copy is a new object whose origin is its original.
    final Pchoice copy = (Pchoice) term.duplicate(redex, ConsCell.nil);
    assertEquals("(fail <+ id)", unparse(copy));
    final PoriginAndRedexOriginInfo both = (PoriginAndRedexOriginInfo) copy.getOrigin();
    assertSame(term, both.getChild_origin());
    assertSame(redex, both.getChild_redex());
    assertEquals(OriginsUtil.SET_AT_NEW_OIT, both.getChild_originType());
    assertNotSame(left, copy.getChild_s1());
    assertSame(left, ((PoriginOriginInfo) copy.getChild_s1().getOrigin()).getChild_origin());
    // A null redex gives plain origin info that points only at the original.
    assertSame(term, ((PoriginOriginInfo) term.duplicate(null, ConsCell.nil).getOrigin()).getChild_origin());

    final PoriginOriginInfo other = new PoriginOriginInfo(redex, false, ConsCell.nil, OriginsUtil.SET_AT_ACCESS_OIT);
    // updateOriginInfo replaces only the top node's origin, and the children are shared, not
    // copied.
    final Pchoice moved = (Pchoice) term.updateOriginInfo(other);
    assertSame(other, moved.getOrigin());
    assertSame(left, moved.getChild_s1());

    assertEquals("ex:d", term.updateAnnos(new Object[] {s("ex:d")}).getAnno_silver_compiler_extension_strategyattr_genName().toString());
    // A null entry in the annotation array keeps the existing annotation value.
    assertEquals("ex:c", term.updateAnnos(new Object[] {null}).getAnno_silver_compiler_extension_strategyattr_genName().toString());

    final PrecComb rec = RecCombTest.rec();
    // Decorating and then undecorating gives a term with the same unparse.
    assertEquals(unparse(rec), unparse(decorateInAdd(rec).undecorate()));
  }
}
