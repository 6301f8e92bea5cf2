/*
 * Defines the list-cell node of a strategy-expression list: a head child `h` of type StrategyExpr
 * and a tail child `t` of type StrategyExprs. Equations are kept in static Lazy tables shared by
 * every instance and indexed by constants in Init. initProductionAttributeDefinitions must run
 * once before any node is decorated, or the tables stay null. Each equation reads its children and
 * inherited attributes through the DecoratedNode context it is given. The inherited
 * givenInputElements list is peeled one element per cell, so the head is checked against the first
 * element and the tail gets the rest. The Prodleton and Factory classes build nodes at run time,
 * from reified ASTs or from argument arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PprettyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PfromMaybe;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Phead;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Ptail;
import silver.langutil.CAerrors;
import silver.langutil.PwrnFromOrigin;

public final class PconsStrategyExpr extends NStrategyExprs {

  /**
   * Child positions used as indexes into childInheritedAttributes, childNames, childTypes and the
   * switch statements below; the head is 0 and the tail is 1.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Parallel to childTypes by the same index, and both are handed out by the Prodleton for
   * reflection.
   */
  public static final String[] childNames = new String[]{"h", "t"};
  public static final String[] childTypes = new String[]{"silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExprs"};
  
  /**
   * The tables below are static and shared by every instance, indexed by the constants in Init.
   * Those that hold equations stay empty until initProductionAttributeDefinitions fills them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_consStrategyExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExprs.num_inh_attrs];
  

  
  /**
   * Left all false, because no local here is a forward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  

  static {
    // Each child's inherited-attribute table is sized by its own nonterminal's attribute count,
    // since the head and tail have different nonterminals. The tables must exist before
    // initProductionAttributeDefinitions writes into them.
    childInheritedAttributes[i_h] = new Lazy[NStrategyExpr.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[NStrategyExprs.num_inh_attrs];
  }
  
  /**
   * A child may be held as an already computed node or as something still to be evaluated; the
   * typed getters below replace the field with the forced value.
   */
  private Object child_h;
  private Object child_t;
  /**
   * Every other constructor delegates here, supplying a null origin and/or false for
   * isUniqueInvocation.
   */
  public PconsStrategyExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PconsStrategyExpr(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsStrategyExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsStrategyExpr(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  /**
   * Forces the stored head through Util.demand and writes the result back, so later calls return
   * the cached node without forcing it again; the cast fails if the value is not an NStrategyExpr.
   */
  public final NStrategyExpr getChild_h() {
    final NStrategyExpr result = (NStrategyExpr) Util.demand(child_h);
    child_h = result;
    return result;
  }
  public final NStrategyExprs getChild_t() {
    final NStrategyExprs result = (NStrategyExprs) Util.demand(child_t);
    child_t = result;
    return result;
  }

  @Override
  public final PconsStrategyExpr updateAnnos(Object[] annos) {
    // Only copies are made here: a null array returns this node, and any other array must be empty
    // because the production has no annotations. The copy goes through the three-argument
    // constructor, so it is never marked unique.
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PconsStrategyExpr(origin, child_h, child_t);
  }

  /**
   * Both children are nonterminals, so both can be decorated; any other index yields false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i_h:
        return true;
      case i_t:
        return true;
      default:
        return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child and caches it.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case i_h:
        return getChild_h();
      case i_t:
        return getChild_t();
      default:
       return null;
    }
  }

  /**
   * Returns whatever is stored, possibly still unevaluated, so callers can pass a child on without
   * forcing it.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_h:
        return child_h;
      case i_t:
        return child_t;
      default:
       return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared table; an entry stays null if initProductionAttributeDefinitions has not run
   * or has no equation for that index.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsStrategyExpr(origin, context.childUndecoratedLazy(i_h),
                                         context.childUndecoratedLazy(i_t));
  }
  /**
   * hasForward returns false, so the decoration machinery should never call evalForward; if it
   * does, that is reported as an internal error.
   */
  @Override
  public boolean hasForward() { return false; }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:consStrategyExpr erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int key){ return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override
  public Lazy getLocal(final int index) { return localAttributes[index]; }
  @Override
  public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
  
  @Override
  public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:consStrategyExpr";
  }
  /**
   * The copy records this node as its origin, and the redex too when one is given. Children are
   * duplicated with a null redex, so only the top copy carries the redex. Both children are forced
   * here.
   */
  @Override
  public NStrategyExprs duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsStrategyExpr(oi, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
  }

  /**
   * Swaps only the origin; both children are copied as stored, without forcing, and the unique
   * flag is kept.
   */
  @Override
  public NStrategyExprs updateOriginInfo(NOriginInfo oi) {
    return new PconsStrategyExpr(oi, isUnique, child_h, child_t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
  }
  

  
  /**
   * Runtime descriptor of the production, used to rebuild nodes from AST values and to report
   * names, types and arity for reflection.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconsStrategyExpr> {

    @Override
    public PconsStrategyExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must be paired with an AST, so the two arrays must have equal length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
      // The caller's expected type must unify with StrategyExprs before any child is looked at;
      // otherwise the AST names the wrong production for that position.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " +
          resultType.toString() + ", " +
          "but found " +
          givenType.toString() + " " +
          "production silver:compiler:extension:strategyattr:consStrategyExpr " +
          "AST.");
      }
      // The AST must carry exactly two children, head then tail; a shorter or longer array is
      // rejected before either child is reified.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:consStrategyExpr " +
          "expected 2 " +
          "child(ren), but got " +
          childASTs.length + ".");
      }
      final String[] expectedAnnotationNames;
      expectedAnnotationNames = new String[0];
      // This production has no annotations, so the only accepted list is the empty one; any name
      // at all makes the comparison fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError("Production silver:compiler:extension:strategyattr:consStrategyExpr " +
                  "expected " + Util.namesToString(expectedAnnotationNames, "no") + " " +
                  "annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      Object c_t = null;
      // Each child is reified against its own declared type. A failure is rethrown with the
      // production name, the child name, the child count 2 and the child index, so a nested error
      // shows which branch failed.
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_h]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:consStrategyExpr", "h", 2, 0, e);
      }
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), childASTs[i_t]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:consStrategyExpr", "t", 2, 1, e);
      }
      // The new node's origin points back at the whole AST and records the rewrite rules, marked
      // as set by reification.
      return new PconsStrategyExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }

    @Override
    public PconsStrategyExpr constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read in order, head then tail; the annotation array is ignored, and the node
      // gets a null origin and is not unique.
      int counter = 0;
      final Object c_h = children[counter++];
      final Object c_t = children[counter++];
      counter = 0;
      return new PconsStrategyExpr(c_h, c_t);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:consStrategyExpr";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategyExprs> getNonterminalton() {
      return NStrategyExprs.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExprs ::= " +
        "silver:compiler:extension:strategyattr:StrategyExpr " +
        "silver:compiler:extension:strategyattr:StrategyExprs)";
    }
    @Override
    public int getChildCount() { return 2; }
    @Override
    public int getAnnoCount() { return 0; }

    /**
     * occurs_inh is not declared in this class, so the name resolves to a static field inherited
     * from a supertype.
     */
    public String[] getOccursInh() { return PconsStrategyExpr.occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PconsStrategyExpr> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PconsStrategyExpr> prodleton = new Prodleton();
  public static final NodeFactory<NStrategyExprs> factory = new Factory();
  /**
   * Function-value form of the production, so it can be invoked through the generic NodeFactory
   * interface.
   */
  public static final class Factory extends NodeFactory<NStrategyExprs> {
    @Override
    public final NStrategyExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, and the node is never marked unique. Only the
      // first two children are read and the annotations are ignored.
      return new PconsStrategyExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a function of arity 2 with no named parameters, applied to StrategyExpr, then
      // StrategyExprs, and yielding StrategyExprs.
      return new AppTypeRep(
                      new AppTypeRep(
                              new AppTypeRep(
                                      new FunctionTypeRep(
                                              2,
                                              new String[] {}),
                                      new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
                              new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs")),
                      new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:consStrategyExpr";
    }
  }


  /**
   * Fills the shared tables once. Plain synthesized attributes and locals are assigned directly,
   * while collection attributes are created in their slot if it is empty and then given a base or
   * a piece. Each equation also has a getSourceLocation that returns a fixed Ploc for the grammar
   * file.
   */
  static void initProductionAttributeDefinitions() {
    // Joins the head's unparse, a literal ", " and the tail's unparse; for example, a head
    // unparsing to "x" and a tail unparsing to "T" give "x, T".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        return new StringCatter((StringCatter) context.childDecorated(i_h).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(new StringCatter(", "), (StringCatter) context.childDecorated(i_t).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs)));
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(901), Integer.valueOf(16), Integer.valueOf(901), Integer.valueOf(45), Integer.valueOf(36688), Integer.valueOf(36717));
      }

    };
    // The collection object is created only when the slot is empty, so an object already there is
    // reused rather than replaced. This equation then supplies its base value with setBase,
    // instead of adding a piece like the collections further down.
    if (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
      silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    }
    ((CollectionAttribute) (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs])).setBase(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        // The base comes from the list Semigroup instance's append, applied to two lazily
        // evaluated lists: this cell's contribution first, then the tail's liftedStrategies.
        // Because both are thunks, neither is computed until the appended list is walked.
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          @Override()
          public final Object eval() {
            // The head is lifted only when it has no attrRefName and is not the identity strategy.
            // In that case this cell contributes one pair (generated name, decorated head);
            // otherwise it contributes an empty list.
            return !((Boolean) ((NMaybe) context.childDecorated(i_h).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean) context.childDecorated(i_h).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override()
              public final Object eval() {
                // The generated name is read from the genName annotation on the undecorated term
                // behind the decorated head; the cast to AgenName fails if that term lacks the
                // annotation.
                return ((AgenName) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_h))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), context.childDecoratedLazy(i_h)), ConsCell.nil) : ConsCell.nil;
          }
        }), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs)}, null);
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(908), Integer.valueOf(4), Integer.valueOf(911), Integer.valueOf(22), Integer.valueOf(37127), Integer.valueOf(37228));
      }

    });
    // The head's expected type is the typerep of the first givenInputElements entry, decorated
    // with no inherited attributes and copied for attribute access. Every use in this file is
    // reached only after a check that the list is non-empty.
    silver.compiler.extension.strategyattr.PconsStrategyExpr.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_913_21_hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        return new OriginContext(context.getNode(),null).attrAccessCopy(((NType) (((Decorable) Phead.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs))).decorate(context, (Lazy[]) null, (Lazy) null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(913), Integer.valueOf(35), Integer.valueOf(913), Integer.valueOf(71), Integer.valueOf(37268), Integer.valueOf(37304));
      }

    };
    // Uses the head's attrRefName when it is present; otherwise it falls back to the head term's
    // generated name, which is computed lazily only in that case.
    silver.compiler.extension.strategyattr.PconsStrategyExpr.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_914_8_attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        return PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          @Override()
          public final Object eval() {
            return ((AgenName) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_h))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), context.childDecoratedSynthesizedLazy(i_h, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(914), Integer.valueOf(23), Integer.valueOf(914), Integer.valueOf(58), Integer.valueOf(37329), Integer.valueOf(37364));
      }

    };
    // Asks attrMatchesFrame, given the inherited env, whether the chosen attribute name fits the
    // head's expected type; the result is read as a Boolean by the equations below.
    silver.compiler.extension.strategyattr.PconsStrategyExpr.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_915_8_attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        return PattrMatchesFrame.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExprs), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_914_8_attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_913_21_hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr));
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(915), Integer.valueOf(29), Integer.valueOf(915), Integer.valueOf(67), Integer.valueOf(37395), Integer.valueOf(37433));
      }

    };
    // Produces one Maybe per list cell, in list order, by consing this cell's entry onto the
    // tail's attrRefNames. The positions therefore line up with the strategy expressions and with
    // givenInputElements.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          @Override()
          public final Object eval() {
            // Yields just(attr) only when there is an input element for this position, the
            // attribute matches its type and the head is not identity; otherwise nothing. For
            // example, with an empty givenInputElements every cell yields nothing, and the &&
            // stops before attrMatch or hType is forced.
            return !Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)).booleanValue() && ((Boolean) context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_915_8_attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr)).booleanValue() && !((Boolean) context.childDecorated(i_h).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new Pjust(false, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_914_8_attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr)) : new Pnothing(false);
          }
        }), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs));
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(917), Integer.valueOf(3), Integer.valueOf(919), Integer.valueOf(37), Integer.valueOf(37459), Integer.valueOf(37574));
      }

    };
    // Adds one warning piece to the shared errors collection and adds nothing else for this cell.
    if (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
      silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    }
    ((CollectionAttribute) (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs])).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        // A warning is raised only when there is an input element, attrMatch is false and the head
        // is not identity. An identity head therefore never warns, and an empty input list never
        // forces attrMatch.
        return !Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)).booleanValue() && !((Boolean) context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_915_8_attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr)).booleanValue() && !((Boolean) context.childDecorated(i_h).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          @Override()
          public final Object eval() {
            return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_h), new Thunk(new Thunk.Evaluable<Object>() {
              @Override()
              public final Object eval() {
                // The message names the pretty-printed expected type of the head, and it is
                // reported at the head child's origin rather than at this cell.
                return new StringCatter(new StringCatter("This (non-identity) strategy attribute does not occur on "), new StringCatter(PprettyType.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_913_21_hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr)), new StringCatter(" and will be treated as identity")));
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(921), Integer.valueOf(4), Integer.valueOf(923), Integer.valueOf(11), Integer.valueOf(37596), Integer.valueOf(37807));
      }

    });
    // Contributes the head's isFail to containsFail; how pieces are combined is set by the
    // collection class, not here.
    if (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
      silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAcontainsFail(Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    }
    ((CollectionAttribute) (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs])).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_h).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(925), Integer.valueOf(22), Integer.valueOf(925), Integer.valueOf(30), Integer.valueOf(37834), Integer.valueOf(37842));
      }

    });
    // Contributes the head's isId as this cell's piece of allId.
    if (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
      silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAallId(Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    }
    ((CollectionAttribute) (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs])).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_h).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(926), Integer.valueOf(15), Integer.valueOf(926), Integer.valueOf(21), Integer.valueOf(37859), Integer.valueOf(37865));
      }

    });
    // Contributes true only if there is an input element, the attribute matches its type and the
    // head is total.
    if (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
      silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAallTotal(Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    }
    ((CollectionAttribute) (silver.compiler.extension.strategyattr.PconsStrategyExpr.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs])).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        // The Boolean results are unboxed and joined with &&, so an empty givenInputElements gives
        // false without forcing attrMatch or isTotal.
        return !Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)) && (Boolean) context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_915_8_attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr) && (Boolean) context.childDecorated(i_h).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(927), Integer.valueOf(18), Integer.valueOf(927), Integer.valueOf(73), Integer.valueOf(37885), Integer.valueOf(37940));
      }

    });
    // The head of a list is never outermost, so this is always false for the head child.
    silver.compiler.extension.strategyattr.PconsStrategyExpr.childInheritedAttributes[i_h][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        return false;
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(929), Integer.valueOf(18), Integer.valueOf(929), Integer.valueOf(23), Integer.valueOf(37963), Integer.valueOf(37968));
      }

    };
    // Hands the tail the rest of the inherited list, so each later cell checks against the next
    // element. An empty list is passed on as nil instead of calling Ptail on it.
    silver.compiler.extension.strategyattr.PconsStrategyExpr.childInheritedAttributes[i_t][Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        // Example: given inputs [a, b, c], the head here is matched against a and the tail
        // receives [b, c]; given [], the tail also receives [].
        return !Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)).booleanValue() ? Ptail.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)) : ConsCell.nil;
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(931), Integer.valueOf(4), Integer.valueOf(931), Integer.valueOf(78), Integer.valueOf(37999), Integer.valueOf(38073));
      }

    };
  }
}
