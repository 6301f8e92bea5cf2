/*
 * Builds a one-production environment and a production frame, decorates five strategy expressions
 * in that frame and prints what each one synthesizes. main sets up the environment and frame once
 * and passes them to every show call. show gives each expression five inherited attributes as
 * constant equations and prints its unparse, its messages and three translation attributes. tokens
 * and collect flatten those translations into readable text.
 */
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
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnewEnv;
import silver.compiler.definition.env.PoccursDcl;
import silver.compiler.definition.env.PprodDcl;
import silver.compiler.definition.env.PstrategyDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.extension.strategyattr.Init;
import silver.compiler.extension.strategyattr.NStrategyExpr;
import silver.compiler.extension.strategyattr.Pchoice;
import silver.compiler.extension.strategyattr.PconsStrategyExpr;
import silver.compiler.extension.strategyattr.Pfail;
import silver.compiler.extension.strategyattr.Pid;
import silver.compiler.extension.strategyattr.PifThenElseComb;
import silver.compiler.extension.strategyattr.PnilStrategyExpr;
import silver.compiler.extension.strategyattr.PprodTraversal;
import silver.langutil.NMessage;
import silver.langutil.Perr;

/**
 * The compiler's part, once: an env and a production frame, a few strategy expressions decorated
 * in that frame, and what they synthesize.
 */
public class StrategyExample {
  /**
   * The constructors below take the runtime's StringCatter, not java.lang.String.
   */
  static StringCatter s(final String text) {
    return new StringCatter(text);
  }

  /**
   * fromList conses from the end, so the runtime list keeps the argument order.
   */
  static ConsCell list(final Object... items) {
    return ConsCell.fromList(java.util.Arrays.asList(items));
  }

  public static void main(final String[] args) {
    // Runs before any term is built or decorated; show reads its attribute index constants from
    // Init.
    Init.init();
    // The single nonterminal type, used for both children and the result of ex:add.
    final NType expr = new PnonterminalType(null, false, s("ex:Expr"), ConsCell.nil, false, true);
    // The signature of ex:add has two children, e1 and e2, and a top, all of type ex:Expr, with no
    // further elements.
    final PnamedSignature add = new PnamedSignature(null, false, s("ex:add"),
        list(new PnamedSignatureElement(null, false, s("e1"), expr), new PnamedSignatureElement(null, false, s("e2"), expr)),
        new PnamedSignatureElement(null, false, s("top"), expr), ConsCell.nil);
    // The environment declares ex:add and two strategies that differ only in their boolean flag,
    // both occurring on ex:Expr.
    final PnewEnv env = new PnewEnv(null, false, list(
        new PprodDcl(null, false, add),
        new PstrategyDcl(null, false, s("ex:simp"), false),
        new PstrategyDcl(null, false, s("ex:norm"), true),
        new PoccursDcl(null, false, s("ex:simp"), s("ex:Expr")),
        new PoccursDcl(null, false, s("ex:norm"), s("ex:Expr"))));
    // Every expression below is decorated inside the context of production ex:add.
    final PproductionContext frame = new PproductionContext(null, false, add);

    show(new Pid(s("ex:i")), env, frame);
    show(new Pchoice(new Pfail(s("ex:a")), new Pid(s("ex:b")), s("ex:c")), env, frame);
    show(new PifThenElseComb(new Pfail(s("ex:a")), new Pid(s("ex:b")), new Pfail(s("ex:c")), s("ex:d")), env, frame);
    // The traversal gives ex:add two child strategies, one for each of its two children.
    show(new PprodTraversal(PqName.invoke(new OriginContext(null, null), s("ex:add")),
        new PconsStrategyExpr(new Pfail(s("ex:simp")), new PconsStrategyExpr(new Pid(s("ex:e")), new PnilStrategyExpr(null, false))),
        s("ex:f")), env, frame);
    // This traversal gives ex:add one child strategy, one fewer than its two children.
    show(new PprodTraversal(PqName.invoke(new OriginContext(null, null), s("ex:add")),
        new PconsStrategyExpr(new Pid(s("ex:e")), new PnilStrategyExpr(null, false)), s("ex:g")), env, frame);
  }

  /**
   * The env and frame are typed Object because they are only placed into constant equations.
   */
  static void show(final NStrategyExpr term, final Object env, final Object frame) {
    // The five values match the slots in order: env, an empty config list, grammar name "ex",
    // frame and isOutermost false.
    final Object[] given = {env, ConsCell.nil, s("ex"), frame, false};
    final int[] slots = {
        Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr,
        Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr,
        Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr,
        Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr,
        Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr};
    final Lazy[] eqs = new Lazy[given.length];
    for (int i = 0; i < given.length; i++) {
      // Each iteration copies its value into a final local, so every lambda captures its own value
      // rather than the changing loop index.
      final Object value = given[i];
      eqs[i] = context -> value;
    }
    // populateInh places each equation at its slot in an array of num_inh_attrs entries. The term
    // is decorated under TopNode with no forward parent, and each synthesized read below is
    // computed once and cached.
    final DecoratedNode d = term.decorate(TopNode.singleton, Util.populateInh(NStrategyExpr.num_inh_attrs, slots, eqs), null);
    System.out.println("unparse:              " + d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    final StringBuilder errors = new StringBuilder();
    for (final Object m : ((ConsCell) d.synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr)).toList()) {
      // A Perr is labelled as an error and any other message as a warning; child 1 of the message
      // is what is printed.
      errors.append(m instanceof Perr ? " error: " : " warning: ").append(((NMessage) m).getChild(1));
    }
    // With no messages the line reads " none".
    System.out.println("errors:              " + (errors.length() == 0 ? " none" : errors));
    System.out.println("isSuccessTranslation: " + tokens(d.synthesized(Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    System.out.println("partialTranslation:   " + tokens(d.synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    System.out.println("totalTranslation:     " + tokens(d.synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    System.out.println();
  }

  /**
   * The tokens of a tree in order, one space between; an embedded type is printed as its type.
   */
  static String tokens(final Object tree) {
    final StringBuilder sb = new StringBuilder();
    collect(tree, sb);
    // trim drops the space collect leaves after the last token; a tree with no tokens gives "".
    return sb.toString().trim();
  }

  /**
   * The value is forced first and a decorated node is unwrapped to its term. Terminals add their
   * lexeme and types their pretty form; lists and other nodes are walked in child order. Anything
   * else, such as a string or boolean, adds nothing.
   */
  static void collect(Object value, final StringBuilder sb) {
    value = Util.demand(value);
    if (value instanceof DecoratedNode) value = ((DecoratedNode) value).getNode();
    if (value instanceof Terminal) {
      sb.append(((Terminal) value).lexeme).append(' ');
    } else if (value instanceof NType) {
      // Types are tested before the general Node case, so a type prints as one pretty form, not as
      // its parts.
      sb.append(PprettyType.invoke(null, value)).append(' ');
    } else if (value instanceof ConsCell) {
      for (final Object item : ((ConsCell) value).toList()) collect(item, sb);
    } else if (value instanceof Node) {
      final Node node = (Node) value;
      for (int i = 0; i < node.getNumberOfChildren(); i++) collect(node.getChild(i), sb);
    }
  }
}
