/*
 * Represents the strategy expression that always fails, as a node with no children and a single
 * genName annotation. Its attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills synthesizedAttributes with lazy equations that unparse
 * to "fail", report isFail as true, give liftedStrategies a mempty base, and build expression
 * trees for a false constant and for a call of silver:core:nothing. Nodes come from the
 * constructors, from Factory with a fresh construction origin, or from Prodleton when reifying an
 * AST or constructing from arrays. duplicate, updateOriginInfo and updateAnnos each return a new
 * node and leave this one unchanged.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A leaf production: every child accessor falls back to a default of false, null or zero because
 * there is no child to index.
 */
public final class Pfail extends NStrategyExpr {
  /**
   * Empty because the production has no children; Prodleton hands this and childTypes out through
   * getChildNames and getChildTypes.
   */
  public static final String[] childNames = new String[] {
  };
  public static final String[] childTypes = new String[] {
  };
  /**
   * The local-attribute count from Init sizes each per-local table below, so all of them have the
   * same length and are indexed by the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_fail;
  /**
   * Read by getNameOfLocalAttr for each local index.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are indexed by the Init constants for StrategyExpr synthesized attributes. A slot stays
   * null until initProductionAttributeDefinitions assigns it, and getSynthesized returns that null
   * unchanged.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has no rows because there are no children, so any key passed to getChildInheritedAttributes is
   * out of range for this empty array.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
  };
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returned as is by getForwardInheritedAttributes; its length follows num_inh_attrs.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Main constructor, which the others chain into with defaults of a null origin and isUnique
   * false. The genName passed here is what the other methods later read back as
   * anno_silver_compiler_extension_strategyattr_genName.
   */
  public Pfail(final NOriginInfo __origin, final boolean __unique, final Object genName) {
    super(__origin, __unique, genName);
    
  }

  public Pfail(final NOriginInfo __origin, final Object genName) {
    this(__origin, false, genName);
  }

  public Pfail(final boolean __unique, final Object genName) {
    this(null, __unique, genName);
  }

  /**
   * Goes through the two-argument form, so the node has a null origin and isUnique false.
   */
  public Pfail(final Object genName) {
    this(null, genName);
  }

  /**
   * Returns a copy carrying new annotation values, and a null array returns this same node. For
   * example, passing {null} gives a new Pfail with the current genName and origin, but isUnique
   * false because it goes through the two-argument constructor.
   */
  @Override
  public final Pfail  updateAnnos(final Object[] newAnnotationVals) {
    // Only non-unique nodes may be rebuilt this way; when assertions are disabled this check and
    // the length check below are skipped.
    assert !isUnique;
    if (newAnnotationVals == null)
    	return this;
    // sanity check
    assert newAnnotationVals.length == 1;
    // always create a new node
    return new Pfail(
      origin,
      ((newAnnotationVals[0] != null) ? newAnnotationVals[0] : anno_silver_compiler_extension_strategyattr_genName));
  }

  /**
   * There are no children, so every index lands in the default branch.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    default: return null;
    }
  }

  @Override
  public Lazy  getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  /**
   * A fixed zero, which agrees with the empty childNames and with Prodleton.getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * Reads the shared static table, so all instances get the same equation objects; they differ
   * only by the DecoratedNode context passed at evaluation.
   */
  @Override
  public Lazy  getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating gives back this node itself, unchanged.
   */
  @Override
  public Node  evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Not a forwarding production; evalForward below does nothing but throw, naming this production,
   * if a caller asks for a forward anyway.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node  evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The local getters below index the static tables directly by key, with no range check beyond
   * the array's own.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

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

  /**
   * The fully qualified production name, which also appears in the evalForward error message.
   */
  public String getName() {
    return "silver:compiler:extension:strategyattr:fail";
  }

  /**
   * Copies the node with origin info that points back to this node. When a redex is given, the
   * origin also records it, and the same notes are passed for both note arguments. isUnique and
   * genName carry over to the copy.
   */
  @Override
  public NStrategyExpr  duplicate(final Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pfail(oi, this.isUnique, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Like duplicate, but takes the caller's origin info as it is.
   */
  @Override
  public NStrategyExpr  updateOriginInfo(final NOriginInfo originInfo) {
    return new Pfail(originInfo, this.isUnique, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Each call builds a fresh BaseTypeRep naming StrategyExpr.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Installs this production's synthesized equations into the static table, so getSynthesized
   * returns null for a slot until this has run. Each Lazy computes its value only when evaluated
   * with a DecoratedNode context.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is the literal keyword text "fail".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        return new StringCatter("fail");
      }
      // Reports the fixed span of this equation in the grammar source.
      @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),  225,  16,  225,  22,  10892,  10898); }
    };
    // Keeps any collection-attribute object already in the slot instead of replacing it, so what
    // it holds is kept; only an empty slot gets a new CAliftedStrategies.
    if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase
    (new Lazy() {
      // The base value for liftedStrategies on this node is the mempty member of the Monoid
      // instance built from the list Plus instance.
      @Override public final Object eval(final DecoratedNode context) {
        return Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
      }
      @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),  18,  0,  18,  86,  786,  872); }
    });
    // A fail strategy answers true for isFail, whatever the context.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        return true;
      }
      @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),  227,  15,  227,  19,  10945,  10949); }
    };
    // isSuccessTranslation is an expression tree for the constant false. It is built afresh on
    // each evaluation, with a construction origin that points at the context's node.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        return new silver.compiler.definition.core.PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            // The keyword token is built lazily in a Thunk. Its location is the ambient origin's
            // parsed location when there is one, and otherwise the fixed Ploc given to fromMaybe
            // as the default.
            return new silver.compiler.definition.core.TFalse_kwd(new StringCatter("false"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"),  228,  43,  228,  48,  10994,  10999), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                // The parsed-location lookup sits in its own Thunk, so it runs only when fromMaybe
                // needs the Maybe.
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }));
      }
      @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),  228,  29,  228,  50,  10980,  11001); }
    };
    // partialTranslation is the tree for the call silver:core:nothing() with no arguments.
    // applicationEmpty wraps a base expression whose qualified name is built from nested qNameCons
    // nodes for silver and then core, ending in a qNameId for nothing, followed by the two
    // parenthesis tokens.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        return new silver.compiler.definition.core.PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            // Every token in this tree follows the same pattern: it is created lazily, and its
            // location falls back to a fixed span when the ambient origin yields no parsed
            // location. The tokens run silver, colon, core, colon, nothing, then the left and
            // right parentheses.
            return new silver.compiler.definition.core.TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"),  229,  41,  229,  47,  11044,  11050), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new silver.compiler.definition.core.TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"),  229,  47,  229,  48,  11050,  11051), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new silver.compiler.definition.core.PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new silver.compiler.definition.core.TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"),  229,  48,  229,  52,  11051,  11055), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new silver.compiler.definition.core.TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"),  229,  52,  229,  53,  11055,  11056), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new silver.compiler.definition.core.TIdLower_t(new StringCatter("nothing"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"),  229,  53,  229,  60,  11056,  11063), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))))), new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new silver.compiler.definition.core.TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"),  229,  60,  229,  61,  11063,  11064), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new silver.compiler.definition.core.TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"),  229,  61,  229,  62,  11064,  11065), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }));
      }
      @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),  229,  27,  229,  64,  11030,  11067); }
    };
  }

  /**
   * The single runtime type information object for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pfail> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pfail> {
        /**
         * Rebuilds a node from a generic AST after checking, in order, the requested type, the
         * child count and the annotation names. Any mismatch throws SilverError before a node is
         * built.
         */
        @Override
        public Pfail reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

    assert annotationNames.length == annotationASTs.length;
    

    // Check type first
    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    // Fails when resultType cannot be unified with StrategyExpr, and the message names both types.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:fail AST.");
    }
    // Check number of children
    if(childASTs.length != 0)
      throw new SilverError("Production silver:compiler:extension:strategyattr:fail expected 0 child(ren), but got " + childASTs.length + ".");
    // Check names of annotations provided
    final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
    // Names must match exactly and in order, so the only accepted list is the single genName. A
    // missing, extra or renamed annotation is rejected.
    if(!Arrays.equals(annotationNames,expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:extension:strategyattr:fail expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    // Reify annotations
    Object genName = null;
    try {
      // genName must reify as a String. A failure is rethrown so the error names both this
      // production and the annotation.
      genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
    } catch(SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:fail", "silver:compiler:extension:strategyattr:genName", e);
    }

    // The origin records the source AST and the reification rules and is marked as coming from
    // reification; isUnique is left false.
    return new Pfail(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), genName);
  
        }

        /**
         * Takes genName from the first annotation slot and ignores children. The new node has a
         * null origin.
         */
        @Override
        public Pfail constructDirect(final Object[] children, final Object[] annos) {
          int annoIndex = 0; 
          Object genName = annos[annoIndex++];
          return new Pfail(genName);
        }

        @Override
        public String getName() { return "silver:compiler:extension:strategyattr:fail"; }

        @Override
        public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }

        /**
         * Describes the signature: no children and one String annotation, genName.
         */
        @Override
        public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= ; genName::String)"; }

        @Override public int getChildCount() { return 0; }
        @Override public int getAnnoCount() { return 1; }

        public String[] getOccursInh() { return occurs_inh; }

        @Override public String[] getChildNames() { return childNames; }
        @Override public String[] getChildTypes() { return childTypes; }
        @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }
      @Override
      public RTTIManager.Prodleton<Pfail> getProdleton() {
        return prodleton;
      }
  
  /**
   * Shared factory that builds this production when it is applied as a function.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategyExpr>  {
    public Factory() {}

    /**
     * children is ignored and annotations[0] is taken as genName; the origin is made fresh from
     * the given context, and the node is not unique.
     */
    @Override
    public final NStrategyExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pfail(originCtx.makeNewConstructionOrigin(true), false, annotations[0]);
    }

    @Override
      public final AppTypeRep getType() {
        // A function type with zero positional parameters and one named parameter, genName,
        // applied to String and returning StrategyExpr.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"genName"}),new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
      }

    @Override
      public final String toString()   {
        return "silver:compiler:extension:strategyattr:fail";
      }

  }

}
