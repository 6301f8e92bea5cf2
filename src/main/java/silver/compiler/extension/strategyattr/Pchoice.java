/*
 * Represents the strategy expression that unparses as `(s1 <+ s2)`: two StrategyExpr children plus
 * a genName annotation, together with the rules for each attribute it defines. Each instance
 * stores only its two children, possibly still unevaluated, and the annotation. The attribute
 * rules live in static tables shared by all instances; initProductionAttributeDefinitions fills
 * them, and getSynthesized and getChildInheritedAttributes look them up by attribute index. A rule
 * receives a DecoratedNode context, demands the children's attributes, and either combines them or
 * builds a new expression tree calling orElse, fromMaybe or ||. The nested Prodleton and Factory
 * build nodes from reflected ASTs, positional arrays or an origin context.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Within this class the only fields written after construction are s1 and s2, which are
 * overwritten with their own forced values. Any change to the annotation, origin or children
 * instead produces a new Pchoice, through updateAnnos, duplicate, updateOriginInfo or
 * evalUndecorate.
 */
public final class Pchoice extends NStrategyExpr {
  /**
   * Child positions: s1 is 0 and s2 is 1. The same numbers index childNames, childTypes,
   * childInheritedAttributes, childInhContextTypeVars, the switch arms in getChild and its
   * siblings, and the positions reported by ChildReifyTraceException, so they must stay in step
   * with the constructor's argument order.
   */
  public static final int i_s1 = 0;
  public static final int i_s2 = 1;
  /**
   * Parallel to the child indexes: entry 0 names and types s1, entry 1 names and types s2. The
   * Prodleton returns these same array instances to its callers.
   */
  public static final String[] childNames = new String[] { "s1", "s2" };
  public static final String[] childTypes = new String[] {
      "silver:compiler:extension:strategyattr:StrategyExpr",
      "silver:compiler:extension:strategyattr:StrategyExpr" };
  /**
   * Every local-attribute table below is allocated with this length. None of their entries is
   * assigned within this class, so their elements start as null or false.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_choice;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the StrategyExpr nonterminal, indexed by the Init
   * constants; slots stay null until initProductionAttributeDefinitions assigns them. Because the
   * table is static and shared by every Pchoice, a rule must take all node-specific data from the
   * context it is given rather than from instance fields.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer index is the child position (0 or 1). Each inner array is allocated in the static
   * block and maps an inherited attribute index to the rule that supplies that attribute to that
   * child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for every inherited attribute but never assigned here; this node reports no forward,
   * since hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The inner rows must exist before initProductionAttributeDefinitions stores into
    // childInheritedAttributes[i_s1][...] and [i_s2][...]. Static initialization runs before any
    // static method of the class, so those stores cannot hit a null row.
    childInheritedAttributes[i_s1] = new Lazy[num_inh_attrs];
    childInheritedAttributes[i_s2] = new Lazy[num_inh_attrs];
  }
  /**
   * Each child field holds either a finished node or a not-yet-evaluated value that Util.demand
   * can force. getChild_s1 and getChild_s2 replace it with the demanded result, while getChildLazy
   * and updateOriginInfo read it as it is.
   */
  private Object s1;
  private Object s2;

  /**
   * Stores the children unforced, so building a node never evaluates s1 or s2; origin, isUnique
   * and genName go to the superclass constructor.
   */
  public Pchoice(final NOriginInfo origin, final boolean isUnique,
      final Object s1, final Object s2, final Object anno_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUnique, anno_silver_compiler_extension_strategyattr_genName);
    this.s1 = s1;
    this.s2 = s2;
  }

  /**
   * The three shorter constructors fill origin with null, isUnique with false, or both, and then
   * reach the full constructor; for example Pchoice(a, b, g) becomes Pchoice(null, false, a, b,
   * g).
   */
  public Pchoice(final NOriginInfo origin, final Object s1, final Object s2,
      final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, s1, s2, anno_silver_compiler_extension_strategyattr_genName);
  }
  public Pchoice(final boolean isUnique, final Object s1, final Object s2,
      final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, isUnique, s1, s2, anno_silver_compiler_extension_strategyattr_genName);
  }
  public Pchoice(final Object s1, final Object s2,
      final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, s1, s2, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Forces s1 and caches it: after the first call the field holds the node itself, so later calls
   * skip the demand and getChildLazy returns the forced node. The cast throws ClassCastException
   * if the demanded value is not a StrategyExpr.
   */
  public final NStrategyExpr getChild_s1() {
    final NStrategyExpr result = (NStrategyExpr) Util.demand(s1);
    s1 = result;
    return result;
  }
  /**
   * Same force-and-cache step for s2.
   */
  public final NStrategyExpr getChild_s2() {
    final NStrategyExpr result = (NStrategyExpr) Util.demand(s2);
    s2 = result;
    return result;
  }

  /**
   * Returns this unchanged when given null. Otherwise it expects exactly one value, for genName,
   * and a null entry keeps the current genName. The replacement keeps origin and the unforced
   * children, but it is built through the four-argument constructor, so it is never unique.
   */
  @Override
  public final Pchoice updateAnnos(final Object[] newAnnotationVals) {
    assert (!isUnique); // This should statically never be called on a unique node.
    if (newAnnotationVals == null) {
      return this;
    } else {
      // With assertions disabled, a longer array is accepted and only element 0 is read.
      assert (newAnnotationVals.length == 1);
      return new Pchoice(origin, s1, s2, (newAnnotationVals[0] != null) ? newAnnotationVals[0] : anno_silver_compiler_extension_strategyattr_genName);
    }
  }

  /**
   * Both children are StrategyExpr nodes and so are decorable; any other index, including a
   * negative one, reports false instead of failing.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_s1:
      return true;
    case i_s2:
      return true;
    default:
      return false;
    }
  }

  /**
   * Forces the requested child, as getChild_s1 does, and returns null for an index outside 0..1;
   * for example getChild(2) is null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_s1:
      return getChild_s1();
    case i_s2:
      return getChild_s2();
    default:
      return null;
    }
  }

  /**
   * Unlike getChild, returns the stored field without demanding it, so the result may be an
   * unevaluated value; indexes outside 0..1 give null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_s1:
      return s1;
    case i_s2:
      return s2;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks up the shared rule table. An attribute with no rule assigned comes back as null, and an
   * index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * key is a child index: 0 or 1 returns that child's inherited-rule row, and any other key throws
   * ArrayIndexOutOfBoundsException because the outer array has length 2.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from a decorated one by taking each child's undecorated form from the
   * context, lazily. Origin and genName are carried over, and isUnique falls back to false through
   * the four-argument constructor.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pchoice(origin, context.childUndecoratedLazy(i_s1), context.childUndecoratedLazy(i_s2),
        anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * This production has no forward. If evalForward is called anyway, it treats that as an internal
   * error and throws SilverInternalError.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:choice erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The local-attribute accessors index the shared tables sized by num_local_attrs; a key outside
   * 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:choice";
  }

  /**
   * Deep-copies the tree. The new origin info records this node as the origin, plus the redex when
   * one is given, with duplicateNotes attached. Each child is forced and duplicated recursively
   * with a null redex, so only the top node of the copy records the redex. isUnique and genName
   * are kept.
   */
  @Override
  public NStrategyExpr duplicate(final Node redex, final ConsCell duplicateNotes) {
    final NOriginInfo oi;
    if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, duplicateNotes, true, duplicateNotes, OriginsUtil.SET_AT_NEW_OIT); }
    else { oi = new PoriginOriginInfo(this, true, duplicateNotes, OriginsUtil.SET_AT_NEW_OIT); }
    return new Pchoice(
      oi, // origin info
      isUnique, // unique nodes are unique
      getChild_s1().duplicate(null, duplicateNotes), // child s1
      getChild_s2().duplicate(null, duplicateNotes), // child s2
      anno_silver_compiler_extension_strategyattr_genName // annotation silver:compiler:extension:strategyattr:genName
    );
  }

  /**
   * Swaps only the origin info: the children are passed as stored, so an unevaluated child stays
   * unevaluated, and isUnique and genName are unchanged.
   */
  @Override
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    return new Pchoice(
      oi, // new origin info
      isUnique, // "is unique?" unchanged
      s1, // child s1 (undecorated) unchanged
      s2, // child s2 (undecorated) unchanged
      anno_silver_compiler_extension_strategyattr_genName // annotation silver:compiler:extension:strategyattr:genName unchanged
    );
  }

  /**
   * The result is always the StrategyExpr base type, with a new TypeRep built on each call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  /**
   * Installs every attribute rule this production defines into the shared static tables. Until it
   * runs, getSynthesized returns null for these attributes and the children get no frame or
   * isOutermost rule from this node. Each rule is a Lazy whose eval reads everything from the
   * DecoratedNode context and whose getSourceLocation reports the source span attached to that
   * rule.
   */
  static void initProductionAttributeDefinitions() {
    // unparse wraps the children's unparse strings as "(" + s1 + " <+ " + s2 + ")"; for children
    // that unparse to "a" and "b" the result is "(a <+ b)". The explicit parentheses keep nested
    // choices unambiguous, for example "((a <+ b) <+ c)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // unparse
          return new StringCatter(new StringCatter("("), // String Leaf
              new StringCatter((StringCatter) context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), // unparse
                  new StringCatter(new StringCatter(" <+ "), // String Leaf
                      new StringCatter((StringCatter) context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), // unparse
                          new StringCatter(")"))))); // String Leaf
        }
        // Reports the source span for the unparse rule; each rule below carries its own span in
        // the same way.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 321, 16, 321, 51,
            14436, 14471);
        }
      };
    // frame is handed to s1 unchanged, read from this node's own inherited frame at the moment the
    // child asks for it.
    childInheritedAttributes[i_s1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // inherited: frame
          return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr); // frame
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 322, 2, 322, 36,
            14475, 14509);
        }
      };
    // s2 receives the same frame, so both children see one value.
    childInheritedAttributes[i_s2][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // inherited: frame
          return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr); // frame
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 322, 2, 322, 36,
            14475, 14509);
        }
      };
    // liftedStrategies is a collection attribute. The collection object is created only while its
    // shared slot is still empty, so a collection already installed there is kept, and this
    // production then sets its base value. The base is the append member of a Semigroup instance
    // built from Alt_List (the <> operator) applied to s1's list and then s2's, both passed
    // lazily.
    if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
        new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).
      setBase(new Lazy() {
        // Example: if s1 lifts [x] and s2 lifts [y, z], the base value is [x, y, z], so the order
        // follows the child order.
        @Override
        public final Object eval(final DecoratedNode context) {
          // collection: liftedStrategies
          return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke((new OriginContext(context.getNode(), null)), new Object[] { // operator: <>
            context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr), // liftedStrategies
            context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null); // liftedStrategies
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 322, 2, 322, 36,
            14475, 14509);
        }
      });
    // isTotalInf is true when either child's is. Java's || short-circuits, so s2's value is
    // demanded only if s1's is false. For s1 = false and s2 = true the result is true; for both
    // false it is false. A non-Boolean child value throws ClassCastException, and a null fails on
    // unboxing.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // attribute: isTotalInf
          return ((Boolean) context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr) || (Boolean) context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)); // || // boolean
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 323, 19, 323, 49,
            14529, 14559);
        }
      };
    // isTotal uses the same rule and short-circuit order: s1 is read first, and s2 only when s1
    // reports false.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // attribute: isTotal
          return ((Boolean) context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr) || (Boolean) context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)); // || // boolean
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 324, 16, 324, 40,
            14577, 14601);
        }
      };
    // This follows the same either-child rule. totalTranslation below reads s1's value of this
    // attribute to choose its shape.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // attribute: isTotalInProd
          return ((Boolean) context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr) || (Boolean) context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)); // || // boolean
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 325, 22, 325, 58,
            14625, 14661);
        }
      };
    // Neither child sits at the outermost position, so both get isOutermost = false regardless of
    // this node's own value.
    childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // inherited: isOutermost
          return false; // false // boolean
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 327, 19, 327, 24,
            14685, 14690);
        }
      };
    // s2 gets the same constant false, with its own source span.
    childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // inherited: isOutermost
          return false; // false // boolean
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 328, 19, 328, 24,
            14711, 14716);
        }
      };
    // isSuccessTranslation is built as a new || expression whose operands are the children's
    // isSuccessTranslation expressions, taken lazily. The operator token itself is created only
    // when its thunk is forced.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // attribute: isSuccessTranslation
          return new Por((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // operator: ||
            context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), // isSuccessTranslation
            new Thunk(new Thunk.Evaluable<Object>() {
              // Token location: fromMaybe uses the parsed origin location of the ambient origin
              // when there is one, and otherwise the fixed location given as its first argument.
              // Every token built below follows this same pattern.
              @Override
              public final Object eval() {
                // terminal:Or_t
                return new TOr_t(new StringCatter("||"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                  new Ploc(false, new StringCatter("StrategyExpr.sv"), 331, 35, 331, 37, 14799, 14801), // concrete terminal location
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                        new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                    }
                  })))); // locationFromOrigin
              }
            }),
            context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)); // isSuccessTranslation
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 330, 29, 332, 3,
            14750, 14836);
        }
      };
    // partialTranslation builds the expression silver:core:orElse(s1.partialTranslation,
    // s2.partialTranslation). It is an application whose function is the qualified name
    // silver:core:orElse, with the arguments in child order, s1 first.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // attribute: partialTranslation
          return new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // application expression
            new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // base expr
              new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // cons qname
                new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // name
                  new Thunk(new Thunk.Evaluable<Object>() {
                    // The qualified name is a right-nested chain, cons(silver, :, cons(core, :,
                    // id(orElse))). Each name part and each colon is a separate token, built
                    // lazily with its own location.
                    @Override
                    public final Object eval() {
                      // terminal:IdLower_t
                      return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                        new Ploc(false, new StringCatter("StrategyExpr.sv"), 335, 6, 335, 12, 14889, 14895), // concrete terminal location
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                          @Override
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                              new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                          }
                        })))); // locationFromOrigin
                    }
                  })), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // terminal:Colon_t
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                      new Ploc(false, new StringCatter("StrategyExpr.sv"), 335, 12, 335, 13, 14895, 14896), // concrete terminal location
                      new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                        @Override
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                            new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                        }
                      })))); // locationFromOrigin
                  }
                }), new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // cons qname
                  new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // name
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // terminal:IdLower_t
                        return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), 335, 13, 335, 17, 14896, 14900), // concrete terminal location
                          new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                            @Override
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                            }
                          })))); // locationFromOrigin
                      }
                    })), new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // terminal:Colon_t
                        return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), 335, 17, 335, 18, 14900, 14901), // concrete terminal location
                          new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                            @Override
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                            }
                          })))); // locationFromOrigin
                      }
                    }), new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // id qname
                      new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // name
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // terminal:IdLower_t
                            return new TIdLower_t(new StringCatter("orElse"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                              new Ploc(false, new StringCatter("StrategyExpr.sv"), 335, 18, 335, 24, 14901, 14907), // concrete terminal location
                              new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                                @Override
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                    new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                                }
                              })))); // locationFromOrigin
                          }
                        })))))), new Thunk(new Thunk.Evaluable<Object>() {
                        // LParen opens the argument list. The arguments form a snoc list: one(s1's
                        // translation), then a comma, then s2's translation appended, followed by
                        // RParen.
                        @Override
                        public final Object eval() {
                          // terminal:LParen_t
                          return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                            new Ploc(false, new StringCatter("StrategyExpr.sv"), 335, 24, 335, 25, 14907, 14908), // concrete terminal location
                            new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                              @Override
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                  new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                              }
                            })))); // locationFromOrigin
                        }
                      }), new PsnocAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // snoc app expressions
                        new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // one app expression
                          new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // present app expression
                            context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), // partialTranslation
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // Only the punctuation and name tokens carry fixed source spans; the
                          // child translations are passed lazily, so no child is evaluated while
                          // this tree is assembled.
                          @Override
                          public final Object eval() {
                            // terminal:Comma_t
                            return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                              new Ploc(false, new StringCatter("StrategyExpr.sv"), 335, 53, 335, 54, 14936, 14937), // concrete terminal location
                              new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                                @Override
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                    new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                                }
                              })))); // locationFromOrigin
                          }
                        }), new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // present app expression
                          context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), // partialTranslation
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // terminal:RParen_t
                            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                              new Ploc(false, new StringCatter("StrategyExpr.sv"), 335, 83, 335, 84, 14966, 14967), // concrete terminal location
                              new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                                @Override
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                    new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                                }
                              })))); // locationFromOrigin
                          }
                        }));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 334, 4, 336, 5,
            14869, 14973);
        }
      };
    // totalTranslation takes its shape from s1.isTotalInProd. When that is true, the result is
    // s1's totalTranslation passed through attrAccessCopy, and s2 is not consulted. Otherwise it
    // builds silver:core:fromMaybe(s2.totalTranslation, s1.partialTranslation), with s2's total
    // form as the first argument and s1's partial form as the second.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new Lazy() {
        // Example: s1 = false and s2 = true takes the fromMaybe branch, even though this node's
        // own isTotalInProd is true.
        @Override
        public final Object eval(final DecoratedNode context) {
          // attribute: totalTranslation
          return ((Boolean) context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr) ? // if then else
            (new OriginContext(context.getNode(), null)).attrAccessCopy((NExpr) context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : // attrAccessCopy
            new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // application expression
              new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // base expr
                new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // cons qname
                  new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // name
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // terminal:IdLower_t
                        return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), 342, 8, 342, 14, 15091, 15097), // concrete terminal location
                          new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                            @Override
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                            }
                          })))); // locationFromOrigin
                      }
                    })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // terminal:Colon_t
                      return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                        new Ploc(false, new StringCatter("StrategyExpr.sv"), 342, 14, 342, 15, 15097, 15098), // concrete terminal location
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                          @Override
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                              new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                          }
                        })))); // locationFromOrigin
                    }
                  }), new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // cons qname
                    new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // name
                      new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // terminal:IdLower_t
                          return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                            new Ploc(false, new StringCatter("StrategyExpr.sv"), 342, 15, 342, 19, 15098, 15102), // concrete terminal location
                            new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                              @Override
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                  new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                              }
                            })))); // locationFromOrigin
                        }
                      })), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // terminal:Colon_t
                          return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                            new Ploc(false, new StringCatter("StrategyExpr.sv"), 342, 19, 342, 20, 15102, 15103), // concrete terminal location
                            new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                              @Override
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                  new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                              }
                            })))); // locationFromOrigin
                        }
                      }), new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // id qname
                        new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // name
                          new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              // terminal:IdLower_t
                              return new TIdLower_t(new StringCatter("fromMaybe"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), 342, 20, 342, 29, 15103, 15112), // concrete terminal location
                                new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                                  @Override
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                      new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                                  }
                                })))); // locationFromOrigin
                            }
                          })))))), new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // terminal:LParen_t
                            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                              new Ploc(false, new StringCatter("StrategyExpr.sv"), 342, 29, 342, 30, 15112, 15113), // concrete terminal location
                              new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                                @Override
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                    new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                                }
                              })))); // locationFromOrigin
                          }
                        }), new PsnocAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // snoc app expressions
                          new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // one app expression
                            new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // present app expression
                              context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), // totalTranslation
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // Argument order matters here: s2.totalTranslation comes first and
                            // s1.partialTranslation second. Swapping the two present app
                            // expressions would swap which one serves as the default and which as
                            // the optional value.
                            @Override
                            public final Object eval() {
                              // terminal:Comma_t
                              return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), 342, 56, 342, 57, 15139, 15140), // concrete terminal location
                                new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                                  @Override
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                      new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                                  }
                                })))); // locationFromOrigin
                            }
                          }), new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, // present app expression
                            context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), // partialTranslation
                          new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              // terminal:RParen_t
                              return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), // fromMaybe
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), 342, 86, 342, 87, 15169, 15170), // concrete terminal location
                                new Thunk<Object>(new Thunk.Evaluable<Object>() { // this:concreteLocation
                                  @Override
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), // getParsedOriginLocation
                                      new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)); // ambientOrigin
                                  }
                                })))); // locationFromOrigin
                            }
                          })));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 338, 4, 343, 7,
            15004, 15178);
        }
      };
  }

  /**
   * Reflection support: rebuilds a node from an AST or from positional arrays, and reports the
   * production's shape (name, child count and types, annotation count, type string) to RTTIManager
   * callers.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pchoice> {
    @Override
    public Pchoice reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in a fixed order before any child is touched: result type, child count,
      // then annotation names. Only after all three pass are s1, s2 and genName reified, and each
      // failure is wrapped with the production name and the part being rebuilt.
      assert (annotationNames.length == annotationASTs.length);
      // type unification
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
        // If the requested result type does not unify with StrategyExpr, reification stops with a
        // SilverError that names both types.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:choice AST.");
        }
      }
      // child count
      if (childASTs.length != 2) {
        // For example, three child ASTs give "...expected 2 child(ren), but got 3."
        throw new SilverError("Production silver:compiler:extension:strategyattr:choice expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // annotation names
      {
        final String[] expectedAnnotationNames = new String[]{ "silver:compiler:extension:strategyattr:genName" };
        // Arrays.equals requires exactly one name, equal to the genName annotation's name, so a
        // missing, extra or differently named annotation fails here.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:strategyattr:choice expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object s1 = null;
      Object s2;
      // s1 is reified against the StrategyExpr type with the same rules. A SilverException becomes
      // a ChildReifyTraceException carrying the child name, the child count 2 and position 0, so
      // s2 is never attempted after an s1 failure.
      try {
        s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:choice", "s1", 2, 0, e);
      }
      Object genName;
      try {
        // s2 follows the same scheme and reports position 1.
        s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:choice", "s2", 2, 1, e);
      }
      try {
        // genName must reify as a String; a failure is wrapped with the annotation name instead of
        // a child position.
        genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:choice", "silver:compiler:extension:strategyattr:genName", e);
      }
      // The origin info points at the original AST and uses the reification marker, unlike the
      // new-construction origin that Factory.invoke uses.
      return new Pchoice(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s1, s2, genName);
    }

    /**
     * Takes children and annotations by position: children[0] is s1, children[1] is s2,
     * annotations[0] is genName. The counter restarts at 0 for the annotation array. Extra entries
     * are ignored, and a shorter array throws ArrayIndexOutOfBoundsException. The node gets a null
     * origin and is not unique.
     */
    @Override
    public Pchoice constructDirect(final Object[] children, final Object[] annotations) {
      int counter;
      final Object s1;
      final Object s2;
      final Object anno_silver_compiler_extension_strategyattr_genName;
      counter = 0;
      s1 = children[counter];
      ++counter;
      s2 = children[counter];
      ++counter;

      counter = 0;
      anno_silver_compiler_extension_strategyattr_genName = annotations[counter];
      ++counter;
      return new Pchoice(s1, s2, anno_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:choice";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }

    /**
     * The type string has the form (result ::= child types; annotation::type), matching
     * getChildTypes and the single genName annotation.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
    }

    /**
     * These counts (2 children, 1 annotation) must agree with childNames, constructDirect and
     * reify.
     */
    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * A single shared Prodleton, returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<Pchoice> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pchoice> getProdleton() {
    return prodleton;
  }

  /**
   * Function-style constructor that builds nodes from an origin context and positional argument
   * arrays.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    @Override
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children,
        final Object[] annotations) {
      // The origin comes from a new construction origin in the caller's context. The node is never
      // unique, and its children are stored unforced. Positions follow constructDirect:
      // children[0] = s1, children[1] = s2, annotations[0] = genName.
      return new Pchoice(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1],
          annotations[0]);
    }
    /**
     * A curried function type: a two-argument function type with genName as its named parameter,
     * applied in turn to StrategyExpr, StrategyExpr and String, and finally to the StrategyExpr
     * result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,
          new String[] { "genName" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:choice";
    }
  }
  /**
   * Shared Factory instance; its toString gives the production name.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
}
