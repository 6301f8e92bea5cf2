/*
 * JUnit tests of the runtime. They cover attribute lookup on decorated nodes, the laziness of
 * appended lists, partial application of a production factory, printing and unification of type
 * representations, and reflecting ASTs back into values. Leaf is a hand-written production that
 * serves as both parent and child in the attribute test. error runs a block and returns the
 * SilverError it throws, or fails with an AssertionError when nothing is thrown.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import common.exceptions.SilverError;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import silver.compiler.definition.core.Pand;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;

public class RuntimeTest {
  /** A production of a nonterminal with inherited a:x and a:y and synthesized a:x2, a:none. */
  static final class Leaf extends Node {
    /**
     * This counter is static and shared by every Leaf. The test resets it just before the caching
     * check, so only those reads are counted.
     */
    static final AtomicInteger evaluations = new AtomicInteger();

    Leaf() {
      super(null, false);
    }

    @Override public String getName() { return "a:leaf"; }
    @Override public TypeRep getType() { return new BaseTypeRep("a:Leaf"); }
    @Override public String[] getOccursInh() { return new String[] {"a:x", "a:y"}; }
    @Override public String[] getOccursSyn() { return new String[] {"a:x2", "a:none"}; }
    @Override public int getNumberOfChildren() { return 1; }
    /**
     * Every index returns the same field, which is enough because the node reports just one child.
     */
    @Override public Object getChild(final int i) { return child; }

    Leaf child;

    @Override
    public Lazy getSynthesized(final int index) {
      // Only synthesized index 0, a:x2, has an equation: double inherited index 0, a:x. Returning
      // null for a:none is what produces the "has no equation" error checked below.
      if (index != 0) return null;
      return context -> {
        evaluations.incrementAndGet();
        return 2 * (Integer) context.inherited(0);
      };
    }
  }

  static SilverError error(final Runnable r) {
    try {
      r.run();
    } catch (final SilverError e) {
      return e;
    }
    throw new AssertionError("no error");
  }

  @Test
  public void attributesComeFromEquationsAutocopyOrAnError() {
    // The child has no equation for a:x, so it receives the parent's value 21 only because a:x is
    // marked autocopy. a:y is not marked, so reading it on the child fails. The set is static and
    // stays changed after this test.
    DecoratedNode.autocopyAttributes.add("a:x");
    final Leaf parent = new Leaf();
    parent.child = new Leaf();
    // This puts the equations for a:x, giving 21, and a:y, giving 5, into slots 0 and 1 of a
    // two-slot array for the parent.
    final Lazy[] inh = Util.populateInh(2, new int[] {0, 1}, new Lazy[] {context -> 21, context -> 5});
    final DecoratedNode d = parent.decorate(TopNode.singleton, inh, null);
    final DecoratedNode child = d.childDecorated(0);
    assertEquals(21, child.inherited(0));
    assertEquals("Inherited attribute a:y was not provided to production a:leaf.", error(() -> child.inherited(1)).getMessage());
    Leaf.evaluations.set(0);
    assertEquals(42, child.synthesized(0));
    // The second read must come from the cache: 42 = 2 * 21, and the counter shows the equation
    // ran only once.
    assertEquals(42, child.synthesized(0));
    assertEquals(1, Leaf.evaluations.get());
    assertEquals("Synthesized attribute a:none has no equation in production a:leaf.", error(() -> d.synthesized(1)).getMessage());
  }

  @Test
  public void lazinessAndPartialApplication() {
    final AtomicInteger forced = new AtomicInteger();
    final Thunk<Object> rest = new Thunk<>(() -> {
      forced.incrementAndGet();
      return new ConsCell(2, ConsCell.nil);
    });
    // append must not force rest. The head reads 1 with the counter still at 0, length forces it
    // once, and toList does not force it again.
    final ConsCell appended = new ConsCell(1, ConsCell.nil).append(rest);
    assertEquals(1, appended.head());
    assertEquals(0, forced.get());
    assertEquals(2, appended.length());
    assertEquals(2, appended.toList().size());
    assertEquals(1, forced.get());

    // Fixing argument position 1 to the "&&" token leaves a factory over the two Expr operands,
    // and its printed type lists only those.
    final NodeFactory<?> and = Pand.factory.invokePartial(new int[] {1}, new Object[] {"&&"});
    assertEquals("(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Expr)", and.getType().toString());
  }

  @Test
  public void typesPrintAndUnify() {
    final TypeRep list = new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"));
    assertEquals("[String]", list.toString());
    assertEquals("silver:core:Pair<String, Boolean>", new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")).toString());
    assertEquals("Decorated a:Leaf", new DecoratedTypeRep(new BaseTypeRep("a:Leaf")).toString());
    assertTrue(TypeRep.unify(list, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
    assertFalse(TypeRep.unify(list, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
  }

  @Test
  public void reflectionOfStringsAndOtherASTs() {
    silver.compiler.extension.strategyattr.Init.init();
    assertEquals("abc", Reflection.reify(ConsCell.nil, new BaseTypeRep("String"), new PstringAST(false, new StringCatter("abc"))).toString());
    assertEquals("reify is constructing Boolean, but found String AST.", error(() -> Reflection.reify(ConsCell.nil, new BaseTypeRep("Boolean"), new PstringAST(false, new StringCatter("abc")))).getMessage());
    // Only that reifying an unknown production name raises an error is checked, not the message
    // text.
    error(() -> Reflection.reify(ConsCell.nil, new BaseTypeRep("a:Leaf"), new PnonterminalAST(false, new StringCatter("a:nope"), ConsCell.nil, ConsCell.nil)));
    try {
      Reflection.reify(ConsCell.nil, new BaseTypeRep("String"), null);
      fail();
    } catch (final SilverError e) {
      assertTrue(e.getMessage().contains("unsupported"));
    }
  }
}
