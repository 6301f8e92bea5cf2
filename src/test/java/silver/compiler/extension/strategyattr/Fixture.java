/*
 * Test helpers for the strategy-attribute tests. They build the standard env and the ex:add frame,
 * decorate strategy expressions with named inherited attributes, read synthesized attributes by
 * short name, flatten Expr trees to token text for comparison, and extract message texts. The
 * short names are resolved by suffix against NStrategyExpr's occurs lists. decorateInAdd supplies
 * env, config, grammarName, frame and isOutermost; decorate supplies only what it is given. Static
 * initialization runs the grammar start-up before any of the constants are built.
 */
package silver.compiler.extension.strategyattr;

import java.util.Arrays;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Terminal;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.env.PinhDcl;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnewEnv;
import silver.compiler.definition.env.PoccursDcl;
import silver.compiler.definition.env.PprodDcl;
import silver.compiler.definition.env.PstrategyDcl;
import silver.compiler.definition.env.PsynDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprettyType;
import silver.langutil.NMessage;

/**
 * The compiler's side for the tests: the env and frames of the issues, decoration, and printing
 * of Expr trees.
 */
final class Fixture {
  static {
    // This static block comes first in the class, so the grammar is initialized before the static
    // fields below construct terms.
    Init.init();
  }

  /**
   * An origin context with no term and no rule, used to call functions outside any production.
   */
  static final OriginContext TOP = new OriginContext(null, null);
  static final NType EXPR = new PnonterminalType(null, false, s("ex:Expr"), ConsCell.nil, false, true);
  /**
   * VAL differs from EXPR only in the fourth flag, true here and false there; FailIdTest relies on
   * this difference for id's translation.
   */
  static final NType VAL = new PnonterminalType(null, false, s("ex:Val"), ConsCell.nil, true, true);
  /** ex:add :: top::ex:Expr ::= e1::ex:Expr e2::ex:Expr */
  static final PnamedSignature ADD = new PnamedSignature(null, false, s("ex:add"),
      list(elem("e1", EXPR), elem("e2", EXPR)), elem("top", EXPR), ConsCell.nil);
  /**
   * The frame of ex:add, given as the frame attribute by decorateInAdd.
   */
  static final PproductionContext ADD_FRAME = new PproductionContext(null, false, ADD);

  static StringCatter s(final String text) {
    return new StringCatter(text);
  }

  static ConsCell list(final Object... items) {
    return ConsCell.fromList(Arrays.asList(items));
  }

  static PnamedSignatureElement elem(final String name, final NType type) {
    return new PnamedSignatureElement(null, false, s(name), type);
  }

  static PnewEnv env(final Object... dcls) {
    return new PnewEnv(null, false, list(dcls));
  }

  /** ex:add; ex:simp partial and ex:norm total, both on ex:Expr; ex:env, ex:depth inherited and ex:value synthesized on ex:Expr. */
  static PnewEnv standardEnv(final Object... more) {
    // This holds ex:add, the strategies ex:simp (partial) and ex:norm (total), the inherited
    // ex:env and ex:depth, and the synthesized ex:value, all occurring on ex:Expr.
    final Object[] base = {
        new PprodDcl(null, false, ADD),
        new PstrategyDcl(null, false, s("ex:simp"), false),
        new PstrategyDcl(null, false, s("ex:norm"), true),
        new PoccursDcl(null, false, s("ex:simp"), s("ex:Expr")),
        new PoccursDcl(null, false, s("ex:norm"), s("ex:Expr")),
        new PinhDcl(null, false, s("ex:env")),
        new PinhDcl(null, false, s("ex:depth")),
        new PsynDcl(null, false, s("ex:value")),
        new PoccursDcl(null, false, s("ex:env"), s("ex:Expr")),
        new PoccursDcl(null, false, s("ex:value"), s("ex:Expr")),
        new PoccursDcl(null, false, s("ex:depth"), s("ex:Expr"))};
    // Extra declarations go after the base ones, so the standard declarations always come first in
    // the env list.
    final Object[] all = Arrays.copyOf(base, base.length + more.length);
    System.arraycopy(more, 0, all, base.length, more.length);
    return env(all);
  }

  static Object qName(final String name) {
    return PqName.invoke(TOP, s(name));
  }

  static int syn(final String attr) {
    return index(NStrategyExpr.occurs_syn, attr);
  }

  static int inh(final String attr) {
    return index(NStrategyExpr.occurs_inh, attr);
  }

  static int index(final String[] names, final String attr) {
    for (int i = 0; i < names.length; i++) {
      // A name matches only when it ends with ":" plus the short name, so "env" cannot match a
      // name ending in "xenv". The first match wins, and an unknown name throws
      // IllegalArgumentException.
      if (names[i].endsWith(":" + attr)) return i;
    }
    throw new IllegalArgumentException(attr);
  }

  /**
   * Decorates a strategy expression with the given inherited attributes, as name/value pairs.
   */
  static DecoratedNode decorate(final Node term, final Object... namesAndValues) {
    // Arguments alternate name, value. With an odd count, n rounds down and the final name is
    // ignored.
    final int n = namesAndValues.length / 2;
    final int[] slots = new int[n];
    final Lazy[] eqs = new Lazy[n];
    for (int i = 0; i < n; i++) {
      slots[i] = inh((String) namesAndValues[2 * i]);
      // The value is read into a final local because the lambda cannot capture the changing loop
      // index.
      final Object value = namesAndValues[2 * i + 1];
      eqs[i] = context -> value;
    }
    // Slots receive equations only for the names given. A missing inherited attribute therefore
    // surfaces only when something demands it, as the missing-frame test shows.
    return term.decorate(TopNode.singleton, Util.populateInh(NStrategyExpr.num_inh_attrs, slots, eqs), null);
  }

  /** In the ex:add frame with the standard env, outermost. */
  static DecoratedNode decorateInAdd(final Node term) {
    // This supplies five inherited attributes: the standard env, an empty config, grammar name
    // "ex", the ex:add frame, and isOutermost set to true.
    return decorate(term, "env", standardEnv(), "config", ConsCell.nil, "grammarName", s("ex"), "frame", ADD_FRAME, "isOutermost", true);
  }

  static Object get(final DecoratedNode d, final String attr) {
    return d.synthesized(syn(attr));
  }

  /** An Expr tree as its tokens, one space between; an embedded type prints as its type. */
  static String tokens(final Object tree) {
    final StringBuilder sb = new StringBuilder();
    collect(tree, sb);
    // Every token adds a trailing space, and trim removes the last one.
    return sb.toString().trim();
  }

  private static void collect(Object value, final StringBuilder sb) {
    value = Util.demand(value);
    // A decorated node is unwrapped to its term, so decorated and undecorated subtrees print
    // alike.
    if (value instanceof DecoratedNode) value = ((DecoratedNode) value).getNode();
    if (value instanceof Terminal) {
      sb.append(((Terminal) value).lexeme).append(' ');
    } else if (value instanceof NType) {
      // An embedded type is printed with PprettyType, so it appears as its type text and not as
      // its children's tokens.
      sb.append(PprettyType.invoke(TOP, value)).append(' ');
    } else if (value instanceof ConsCell) {
      for (final Object item : ((ConsCell) value).toList()) collect(item, sb);
    } else if (value instanceof Node) {
      final Node node = (Node) value;
      // Children are visited in index order. Only terminals, types and list items add text, so a
      // node without such descendants adds nothing.
      for (int i = 0; i < node.getNumberOfChildren(); i++) collect(node.getChild(i), sb);
    }
  }

  /** Compares an Expr tree with source text, ignoring layout. */
  static void assertExpr(final String expected, final Object tree) {
    // All spaces are removed on both sides, so "false || true" equals the tokens "false", "||",
    // "true". Token boundaries are not checked by this comparison.
    org.junit.Assert.assertEquals(expected.replace(" ", ""), tokens(tree).replace(" ", ""));
  }

  /** The texts of a list of messages. */
  static java.util.List<String> messages(final Object errors) {
    final java.util.List<String> result = new java.util.ArrayList<>();
    // Index 1 is msg in both Perr and Pwrn, so this reads the text of errors and warnings alike.
    for (final Object m : ((ConsCell) errors).toList()) result.add(((NMessage) m).getChild(1).toString());
    return result;
  }
}
