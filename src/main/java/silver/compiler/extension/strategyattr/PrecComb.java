/*
 * Represents a recursive strategy expression, a name n bound over a body strategy s with a genName
 * string annotation, as a node in an attribute-grammar runtime. Each attribute equation is a Lazy
 * stored in a static table indexed by attribute number and shared by all instances;
 * initProductionAttributeDefinitions fills the tables, and a decorated node reads them back
 * through getSynthesized, getLocal and the inherited-attribute getters. Children may arrive as
 * unevaluated thunks and are forced once, on first access. The translation equations branch on the
 * inherited isOutermost flag: an outermost node passes its body's results straight up, while an
 * inner one lifts its body out under a generated name and refers to it through an attribute
 * access. Prodleton and Factory build instances from reflected ASTs or from plain argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Premove;

/**
 * A recComb node never forwards; its two children are the bound name (index i_n) and the body
 * strategy (index i_s). Any attribute slot left null in the static tables has no equation on this
 * production.
 */
public final class PrecComb extends silver.compiler.extension.strategyattr.NStrategyExpr {



  /**
   * Child positions; they index childNames, childTypes, childInheritedAttributes and the children
   * array that Factory and constructDirect accept.
   */
  public static final int i_n = 0;
  public static final int i_s = 1;

  /**
   * Child names and, below, grammar type names, both in child-index order, handed out by
   * Prodleton.getChildNames and getChildTypes.
   */
  public static final String[] childNames = { "n", "s" };


  public static final String[] childTypes = { "silver:compiler:definition:core:Name", "silver:compiler:extension:strategyattr:StrategyExpr" };

  /**
   * Size of every per-local table below; each local is addressed by its key from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_recComb;
  /**
   * Local attribute names indexed by local key, returned by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[PrecComb.num_local_attrs];

  /**
   * Synthesized equations indexed by StrategyExpr synthesized-attribute number, shared by all
   * instances of this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * One row per child, each holding the inherited equations this production supplies to that
   * child; rows are allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  /**
   * Per-local flags and equation tables, all indexed by local key and read through the matching
   * instance getters below.
   */
  public static final boolean[] localDecorable = new boolean[PrecComb.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PrecComb.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrecComb.num_local_attrs];
  /**
   * Inherited equations for decorated locals; only the row for s2 is allocated, in the static
   * block.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrecComb.num_local_attrs][];
  /**
   * Sized for StrategyExpr inherited attributes but never filled here, since this production does
   * not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PrecComb.num_local_attrs];

  /**
   * One entry per child; -1 for both n and s.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PrecComb.num_local_attrs];

  static {
    // These rows must be allocated before initProductionAttributeDefinitions writes into row i_s.
    // Without them those writes fail with a NullPointerException.
    childInheritedAttributes[i_n] = new Lazy[NName.num_inh_attrs];
    // The s row is indexed by StrategyExpr inherited-attribute numbers; the n row above is
    // allocated but gets no equations from initProductionAttributeDefinitions.
    childInheritedAttributes[i_s] = new Lazy[NStrategyExpr.num_inh_attrs];
    // s2 is a decorated local: its inherited equations are written into this row.
    localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_957_8_s2__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy[NStrategyExpr.num_inh_attrs];
  }



  /**
   * Each holds either a finished child or a thunk; the getters below replace a thunk with its
   * forced value.
   */
  private Object child_n;
  private Object child_s;
  /**
   * Stores the children without forcing them, so building a node does not evaluate its subtrees.
   */
  public PrecComb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);

    this.child_n = c_n;
    this.child_s = c_s;
  }

  /**
   * Convenience overloads: a missing origin becomes null and a missing uniqueness flag becomes
   * false.
   */
  public PrecComb(final NOriginInfo origin, final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) { this(origin, false, c_n, c_s, a_silver_compiler_extension_strategyattr_genName); }
  public PrecComb(final boolean isUniqueInvocation, final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) { this(null, isUniqueInvocation, c_n, c_s, a_silver_compiler_extension_strategyattr_genName); }
  public PrecComb(final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) { this(null, c_n, c_s, a_silver_compiler_extension_strategyattr_genName); }


  /**
   * Forces child_n through Util.demand and writes the result back into the field, so the thunk is
   * evaluated only once and later calls reuse the stored node.
   */
  public final NName getChild_n() {
    silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(this.child_n);
        this.child_n = result;
    return result;
  }

  /**
   * Same force-and-cache step as getChild_n, for the body strategy.
   */
  public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s() {
    silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr)Util.demand(this.child_s);
        this.child_s = result;
    return result;
  }


  /**
   * Returns this when annos is null; otherwise annos must have exactly one entry, and a null entry
   * keeps the current genName. For example, annos = {null} yields a new node with the same origin,
   * children and genName. Children are passed unforced, and uniqueness is dropped because the new
   * node comes from the four-argument constructor.
   */
  public final PrecComb updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 1;
    return new PrecComb(this.origin, this.child_n, this.child_s,
    annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Both children are decorable; any other index reports false.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case i_n: return true;
      case i_s: return true;
      default: return false;
    }
  }

  /**
   * Forces the requested child through its getter; an index other than i_n or i_s yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_n: return this.getChild_n();
      case i_s: return this.getChild_s();
    default: return null;
    }
  }
  /**
   * Returns the stored field as is, thunk or value, without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_n: return this.child_n;
      case i_s: return this.child_s;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks the equation up in the shared static table; the result is null when this production
   * defines no equation for that attribute.
   */
  public Lazy getSynthesized(final int index) {
    return PrecComb.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return PrecComb.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return PrecComb.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
   * origin and genName.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PrecComb(this.origin, context.childUndecoratedLazy(silver.compiler.extension.strategyattr.PrecComb.i_n), context.childUndecoratedLazy(silver.compiler.extension.strategyattr.PrecComb.i_s), this.anno_silver_compiler_extension_strategyattr_genName);
  }

  public boolean hasForward() {
    return false;
  }
  /**
   * Only reachable if hasForward were true; since it is false this throws an internal error
   * instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:recComb erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PrecComb.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PrecComb.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PrecComb.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PrecComb.num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return PrecComb.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:recComb";
  }

  /**
   * Records this node as the origin of the copy, and also the redex when one is given. The
   * children are copied with a null redex, so only the top node of the copy carries the redex;
   * both children are forced by the getters.
   */
  public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PrecComb(oi, this.isUnique, this.getChild_n().duplicate(null, notes), this.getChild_s().duplicate(null, notes),
    this.anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Swaps in the new origin info while keeping the children unforced and the uniqueness flag.
   */
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) { return new PrecComb(oi, this.isUnique, this.child_n, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName); }

  

  /**
   * Every instance has the nonterminal type StrategyExpr, whatever its children.
   */
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  /**
   * Fills the static equation tables; it must run after the static block has allocated the rows it
   * writes into. The order of the assignments inside does not matter, because each Lazy is
   * evaluated only later, against a decorated node.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-prints as "rec ", then n's name, then " -> (", then the unparse of s, then ")". For
    // example, n named x with a body that unparses to id gives "rec x -> (id)".
    PrecComb.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new StringCatter(new StringCatter("rec "), new StringCatter(((((StringCatter)context.childDecorated(PrecComb.i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)))), new StringCatter(new StringCatter(" -> ("), new StringCatter(((((StringCatter)context.childDecorated(PrecComb.i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)))), new StringCatter(")")))));
      }

      // Reports the grammar-file span of this equation; each equation below carries a similar
      // locator.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(946), Integer.valueOf(16), Integer.valueOf(946), Integer.valueOf(50), Integer.valueOf(38333), Integer.valueOf(38367));
      }
    };


    // Local sName, the name under which the body is known. At the outermost level it is the
    // inherited outerAttr; otherwise it is the node's genName annotation followed by "_rec_body",
    // so a genName of g3 gives g3_rec_body.
    PrecComb.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_948_8_sName__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return (((Boolean)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()) ? context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr) : (((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The annotation is read from the undecorated term recovered from the context, because
            // genName lives on the node object, not in an attribute.
            return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("_rec_body")}, null)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(948), Integer.valueOf(24), Integer.valueOf(948), Integer.valueOf(93), Integer.valueOf(38396), Integer.valueOf(38465));
      }
    };


    // The holder for the liftedStrategies collection is created only if the slot is still empty,
    // so an existing holder is reused and only its base equation is set here.
    if (PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) { PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr); }
    ((CollectionAttribute)PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Outermost: the body's own lifted strategies pass through unchanged. Otherwise: a
        // one-element list pairing sName with the decorated body, which lifts the body out as a
        // separate strategy under that name.
        return (((Boolean)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()) ? context.childDecorated(PrecComb.i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr) : new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_948_8_sName__ON__silver_compiler_extension_strategyattr_recComb), context.childDecoratedLazy(PrecComb.i_s)), ConsCell.nil);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(950), Integer.valueOf(4), Integer.valueOf(952), Integer.valueOf(21), Integer.valueOf(38497), Integer.valueOf(38565));
      }
    });


    // freeRecVars is also a collection holder, created only when the slot is empty and then given
    // its base equation.
    if (PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) { PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAfreeRecVars(Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr); }
    ((CollectionAttribute)PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Removes n's name from the body's free recursion variables using string equality. For
        // example, if s has free variables [x, y] and n is x, the base is [y].
        return Premove.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(PrecComb.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(PrecComb.i_s, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(953), Integer.valueOf(21), Integer.valueOf(953), Integer.valueOf(50), Integer.valueOf(38588), Integer.valueOf(38617));
      }
    });


    // Local s2 is a fresh duplicate of the body's undecorated tree. It is decorated on its own
    // with the inherited equations below, so that it can compute isTotalInf under different
    // assumptions than s.
    PrecComb.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_957_8_s2__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((NStrategyExpr)((Tracked)context.childDecorated(PrecComb.i_s).undecorate()).duplicate(new OriginContext(context.getNode(), null)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(957), Integer.valueOf(27), Integer.valueOf(957), Integer.valueOf(29), Integer.valueOf(38856), Integer.valueOf(38858));
      }
    };


    PrecComb.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_957_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Prepends (n's name, true) to the recVarTotalEnv that s itself receives, and that
        // environment already begins with (n's name, this node's isTotalInf). If lookups take the
        // first match, s2 treats n as total instead of consulting the isTotalInf value that s2 is
        // itself used to define. The tail is a thunk, so s's environment is evaluated only when it
        // is reached.
        return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(PrecComb.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), Boolean.valueOf(true)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.childDecorated(PrecComb.i_s).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(958), Integer.valueOf(22), Integer.valueOf(958), Integer.valueOf(56), Integer.valueOf(38882), Integer.valueOf(38916));
      }
    };


    PrecComb.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_957_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // s2 reuses exactly the recVarNameEnv given to s, so name resolution inside the copy
        // matches the original body.
        return context.childDecorated(PrecComb.i_s).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(959), Integer.valueOf(21), Integer.valueOf(959), Integer.valueOf(36), Integer.valueOf(38939), Integer.valueOf(38954));
      }
    };


    PrecComb.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_957_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // outerAttr for s2 is taken from whatever s inherits.
        return context.childDecorated(PrecComb.i_s).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(960), Integer.valueOf(17), Integer.valueOf(960), Integer.valueOf(28), Integer.valueOf(38973), Integer.valueOf(38984));
      }
    };


    PrecComb.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_957_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // s2 inherits this node's own isOutermost flag, matching what s gets below.
        return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(961), Integer.valueOf(19), Integer.valueOf(961), Integer.valueOf(34), Integer.valueOf(39005), Integer.valueOf(39020));
      }
    };


    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // This node's isTotalInf is the one computed on s2, under the assumption that n is total.
        return context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_957_8_s2__ON__silver_compiler_extension_strategyattr_recComb).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(963), Integer.valueOf(19), Integer.valueOf(963), Integer.valueOf(32), Integer.valueOf(39042), Integer.valueOf(39055));
      }
    };


    PrecComb.childInheritedAttributes[i_s][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The frame is passed down to the body unchanged; attrRef and totalTranslation also read
        // it.
        return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(965), Integer.valueOf(12), Integer.valueOf(965), Integer.valueOf(21), Integer.valueOf(39070), Integer.valueOf(39079));
      }
    };


    PrecComb.childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Binds n's name to sName in front of the parent's recVarNameEnv, so references to n
        // inside the body resolve to the lifted strategy. For example, n named x with sName
        // g3_rec_body gives (x, g3_rec_body) followed by the parent's entries.
        return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(PrecComb.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_948_8_sName__ON__silver_compiler_extension_strategyattr_recComb)), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(966), Integer.valueOf(20), Integer.valueOf(966), Integer.valueOf(56), Integer.valueOf(39101), Integer.valueOf(39137));
      }
    };


    PrecComb.childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Binds n's name to this node's isTotalInf in front of the parent's recVarTotalEnv; both
        // the value and the tail stay lazy, which keeps the mutual dependence with s2 from being
        // forced early.
        return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(PrecComb.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextSynthesizedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(967), Integer.valueOf(21), Integer.valueOf(967), Integer.valueOf(67), Integer.valueOf(39160), Integer.valueOf(39206));
      }
    };


    PrecComb.childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The body sees the same isOutermost flag as this node.
        return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(968), Integer.valueOf(18), Integer.valueOf(968), Integer.valueOf(33), Integer.valueOf(39226), Integer.valueOf(39241));
      }
    };


    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // isTotal and isTotalInProd are taken directly from the body s, not from s2.
        return context.childDecorated(PrecComb.i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(970), Integer.valueOf(16), Integer.valueOf(970), Integer.valueOf(25), Integer.valueOf(39260), Integer.valueOf(39269));
      }
    };


    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(PrecComb.i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(971), Integer.valueOf(22), Integer.valueOf(971), Integer.valueOf(37), Integer.valueOf(39293), Integer.valueOf(39308));
      }
    };


    // The result of PattrIsTotal on env and sName. It chooses between the translation forms in the
    // three translation equations below.
    PrecComb.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_973_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Env and sName are passed unevaluated, so the totality check runs only when a translation
        // equation reads sAttrTotal.
        return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_948_8_sName__ON__silver_compiler_extension_strategyattr_recComb));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(973), Integer.valueOf(30), Integer.valueOf(973), Integer.valueOf(57), Integer.valueOf(39343), Integer.valueOf(39370));
      }
    };


    // Local attrRef builds the expression outputName.sName: an access whose target is the frame
    // signature's output element name and whose attribute is sName. The partial and total
    // translations use it whenever the node is not outermost.
    PrecComb.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_974_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The target name is obtained by decorating the inherited frame, taking its signature,
            // decorating the output element and reading its elementName.
            return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
              }
            }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(975), Integer.valueOf(4), Integer.valueOf(975), Integer.valueOf(56), Integer.valueOf(39427), Integer.valueOf(39479)));
          }
        })))), (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The dot token uses the parsed location of the ambient origin when there is one, and
            // falls back to the fixed locator otherwise; the generated tokens below follow the
            // same pattern.
            return new TDot_t(new StringCatter("."), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(975), Integer.valueOf(56), Integer.valueOf(975), Integer.valueOf(57), Integer.valueOf(39479), Integer.valueOf(39480)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The attribute part of the access is sName, turned into a Name node.
            return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_948_8_sName__ON__silver_compiler_extension_strategyattr_recComb), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(975), Integer.valueOf(57), Integer.valueOf(975), Integer.valueOf(69), Integer.valueOf(39480), Integer.valueOf(39492)));
          }
        })))));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(974), Integer.valueOf(37), Integer.valueOf(976), Integer.valueOf(3), Integer.valueOf(39409), Integer.valueOf(39496));
      }
    };


    // Outermost: a copy of the body's isSuccessTranslation. Otherwise, when sAttrTotal holds, the
    // literal true, since a total attribute always succeeds. Otherwise attrRef.silver:core:isJust,
    // which tests whether the partial attribute produced a value.
    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return (((Boolean)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()) ? new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(PrecComb.i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))) : ((((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_973_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue()) ? new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TTrue_kwd(new StringCatter("true"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(981), Integer.valueOf(23), Integer.valueOf(981), Integer.valueOf(27), Integer.valueOf(39628), Integer.valueOf(39632)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })) : new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_974_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TDot_t(new StringCatter("."), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(982), Integer.valueOf(37), Integer.valueOf(982), Integer.valueOf(38), Integer.valueOf(39672), Integer.valueOf(39673)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable<Object>() {
          // These tokens spell the qualified attribute name silver:core:isJust as a chain of name
          // parts joined by colon tokens.
          public final Object eval() {
            return new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(982), Integer.valueOf(38), Integer.valueOf(982), Integer.valueOf(44), Integer.valueOf(39673), Integer.valueOf(39679)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        }))), (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(982), Integer.valueOf(44), Integer.valueOf(982), Integer.valueOf(45), Integer.valueOf(39679), Integer.valueOf(39680)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(982), Integer.valueOf(45), Integer.valueOf(982), Integer.valueOf(49), Integer.valueOf(39680), Integer.valueOf(39684)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        }))), (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(982), Integer.valueOf(49), Integer.valueOf(982), Integer.valueOf(50), Integer.valueOf(39684), Integer.valueOf(39685)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(new StringCatter("isJust"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(982), Integer.valueOf(50), Integer.valueOf(982), Integer.valueOf(56), Integer.valueOf(39685), Integer.valueOf(39691)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })))))))));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(978), Integer.valueOf(4), Integer.valueOf(982), Integer.valueOf(58), Integer.valueOf(39531), Integer.valueOf(39693));
      }
    };


    // Outermost: a copy of the body's partialTranslation. When sAttrTotal holds, attrRef is
    // wrapped with PasPartial to give it the partial form; otherwise attrRef is already partial
    // and is returned as is.
    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return (((Boolean)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()) ? new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(PrecComb.i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))) : ((((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_973_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue()) ? PasPartial.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_974_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb)) : ((NExpr)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_974_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(984), Integer.valueOf(4), Integer.valueOf(988), Integer.valueOf(16), Integer.valueOf(39726), Integer.valueOf(39842));
      }
    };


    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The mirror image of partialTranslation: when sAttrTotal holds, attrRef is used directly;
        // otherwise PasTotal wraps it, together with the output element's type.
        return (((Boolean)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()) ? new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(PrecComb.i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))) : ((((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_973_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue()) ? ((NExpr)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_974_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb)) : PasTotal.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The type is read through the frame's signature and output element, just as attrRef
            // reads the element name, and a copy is taken for use in the new tree.
            return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
          }
        }), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_974_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(990), Integer.valueOf(4), Integer.valueOf(994), Integer.valueOf(68), Integer.valueOf(39873), Integer.valueOf(40028));
      }
    };

  }


  /**
   * Rebuilds recComb nodes from reflected ASTs and reports the production's shape (name, child and
   * annotation counts, types) to the runtime.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PrecComb> {
    public Prodleton() {}

    /**
     * Checks are done in order: the requested type must unify with StrategyExpr, there must be
     * exactly two child ASTs, and the annotation names must be exactly genName. Only then are the
     * children and the annotation reified, each failure wrapped with the child or annotation it
     * came from.
     */
    public final silver.compiler.extension.strategyattr.PrecComb reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:recComb AST.");

      if (childASTs.length != 2) throw new SilverError("Production silver:compiler:extension:strategyattr:recComb expected 2 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName"};
      // Arrays.equals requires the same count and order, so both a missing genName and any extra
      // annotation are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:strategyattr:recComb expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_n = null;
      Object c_s = null;
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[silver.compiler.extension.strategyattr.PrecComb.i_n]);

      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, child name, child count and index, so the
        // reported trace shows which child could not be rebuilt.
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "n", 2, silver.compiler.extension.strategyattr.PrecComb.i_n, e);
      }
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[silver.compiler.extension.strategyattr.PrecComb.i_s]);

      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "s", 2, silver.compiler.extension.strategyattr.PrecComb.i_s, e);
      }

      Object a_silver_compiler_extension_strategyattr_genName = null;
      try {
        a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:recComb", "silver:compiler:extension:strategyattr:genName", e);
      }

      // The origin marks the node as produced by reification from origAST under the given rules.
      return new silver.compiler.extension.strategyattr.PrecComb(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_s, a_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Reads the children and annotation by position with no checks; a children array with fewer
     * than two entries or an empty annos array throws an index error. The node gets no origin info
     * and is not unique.
     */
    public final silver.compiler.extension.strategyattr.PrecComb constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_n = children[counter]; counter++;
      Object c_s = children[counter]; counter++;

      counter = 0;
      Object a_silver_compiler_extension_strategyattr_genName = annos[counter]; counter++;

      return new silver.compiler.extension.strategyattr.PrecComb(c_n, c_s, a_silver_compiler_extension_strategyattr_genName);
    }


    public final String getName() {
      return "silver:compiler:extension:strategyattr:recComb";
    }
    public final RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {
      return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton;
    }

    public final String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:Name silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
    }

    public final int getChildCount() {
      return 2;
    }
    public final int getAnnoCount() {
      return 1;
    }

    public final String[] getOccursInh() { return silver.compiler.extension.strategyattr.PrecComb.occurs_inh; }

    public final String[] getChildNames() {
      return PrecComb.childNames;
    }

    public final String[] getChildTypes() {
      return PrecComb.childTypes;
    }


    /**
     * Exposes the shared static table itself, not a copy.
     */
    public final Lazy[][] getChildInheritedAttributes() { return PrecComb.childInheritedAttributes; }

    

  }
  /**
   * A single shared Prodleton serves every instance.
   */
  public final RTTIManager.Prodleton<PrecComb> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PrecComb> prodleton = new silver.compiler.extension.strategyattr.PrecComb.Prodleton();
  public static final NodeFactory<NStrategyExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
    public Factory() {}
    /**
     * Gives each new node a fresh construction origin taken from originCtx, marks it not unique,
     * and takes children and annotation by fixed position.
     */
    public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.extension.strategyattr.PrecComb(originCtx.makeNewConstructionOrigin(true), false, children[0], // child: n
      children[1], // child: s
      annotations[0] // annotation: silver_compiler_extension_strategyattr_genName
      );
    }
    public final AppTypeRep getType() {
      // A function type with two positional parameters and one named parameter genName, applied in
      // turn to Name, StrategyExpr and String, with result StrategyExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName"}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() { return "silver:compiler:extension:strategyattr:recComb"; }
  }
}
