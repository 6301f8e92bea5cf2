/*
 * Defines the identity production of StrategyExpr: a node with no children and one String
 * annotation, genName, whose equations mark it as the identity, constant-true for every totality
 * flag, and translate it into an expression that returns the output unchanged. Nodes are built by
 * the Factory from an origin context, by the Prodleton from a reified AST or raw annotation
 * arrays, and as copies by duplicate, updateOriginInfo and updateAnnos, all of which carry genName
 * forward. Behaviour lives in static tables indexed by attribute number, shared by every Pid node.
 * initProductionAttributeDefinitions fills the synthesized slots; until it runs, those slots hold
 * null.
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class   Pid extends silver.compiler.extension.strategyattr.NStrategyExpr {
  /**
   * Size of every local-attribute table below, taken from the shared index registry Init. Indices
   * passed to getLocal, getLocalDecSite and the other local accessors must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_id;
  /**
   * Names of the local attributes by index, read by getNameOfLocalAttr; nothing in this class
   * assigns entries, so they stay null here.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
/**
 * Full constructor that the shorter ones delegate to: the origin record, the uniqueness flag and
 * the genName value, held as an untyped Object, go straight to the StrategyExpr base.
 */
public  Pid(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
}
/**
 * The shorter constructors chain down to this one or the full one, so an omitted
 * isUniqueInvocation becomes false and an omitted origin becomes null.
 */
public  Pid(final NOriginInfo origin, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, a_silver_compiler_extension_strategyattr_genName);
}
public  Pid(final boolean isUniqueInvocation, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
}
/**
 * Annotation-only form used by constructDirect; the node gets no origin record and is not unique.
 */
public  Pid(final Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, a_silver_compiler_extension_strategyattr_genName);
}


  
/**
 * Returns a copy with the single annotation, genName, replaced. The copy keeps this node's origin
 * but goes through the two-argument constructor, so it is never unique. Example: annos = {null}
 * keeps the current genName, while annos = {"g1"} gives a node whose genName is "g1".
 */
@Override
public final Pid updateAnnos(final Object[] annos) {
  
  assert (!isUnique);
  // A null array means nothing to change, so the same node is returned instead of a copy.
  if (annos == null) return this;
  assert (annos.length == 1);
  
  return new Pid(this.origin, (annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName));
}


  
/**
 * The production has no children, so these arrays are empty. Every child switch below falls to
 * its default for any index.
 */
public static final String[] childNames = {};
  
public static final String[] childTypes = {};
  
/**
 * One row of inherited-attribute thunks per child; with zero rows there is no index that
 * getChildInheritedAttributes can read.
 */
public static final Lazy[][] childInheritedAttributes = {};
  
/**
 * Counted from childNames, so this is zero for every Pid.
 */
@Override
public final int getNumberOfChildren() {
  return childNames.length;
}

@SuppressWarnings("unchecked")
@Override
public Object getChild(final int i) {
  
  switch (i) {
    
    default: return null;
  }
}

@SuppressWarnings("unchecked")
@Override
public Object getChildLazy(final int i) {
  
  switch (i) {
    
    default: return null;
  }
}

@SuppressWarnings("unchecked")
@Override
public Lazy getChildDecSite(final int i) {
  
  switch (i) {
    
    default: return null;
  }
}
@Override
public boolean isChildDecorable(final int i) {
  
  switch (i) {
    
    default: return false;
  }
}
/**
 * Indexes the empty childInheritedAttributes table directly, with no range check of its own.
 */
@Override
public Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}


/* Access occurs-on information */
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
/**
 * Looks up an equation by its index in NStrategyExpr's synthesized-attribute numbering. A slot
 * that initProductionAttributeDefinitions did not fill yields null.
 */
@Override
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
/**
 * The local-attribute metadata tables are sized num_local_attrs and shared by all Pid nodes. No
 * code here fills them, so the ints read zero, the booleans false and the Lazy slots null.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Zero length, matching the zero children of this production.
 */
public static final int[] childInhContextTypeVars = new int[0];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * A Pid holds no decorated children, so undecorating gives back this same term.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
  return this;
}
/**
 * Without a forward, attribute lookups on a Pid never fall through to another tree; every
 * synthesized value must come from the table filled below.
 */
@Override
public boolean hasForward() {
  return false;
}
/**
 * Only reachable if a caller ignores hasForward. The error names the production so the mismatch
 * can be traced.
 */
@Override
public Node evalForward(final DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:id erroneously claimed to forward");
}
/**
 * Sized for all StrategyExpr inherited attributes but never filled, since there is no forward tree
 * to pass them to.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
/**
 * No local attribute is a forward, so every entry stays false.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
@Override
public boolean getLocalIsForward(final int index) {
  return localIsForward[index];
}


@Override
public boolean   isLocalDecorable(final int i) {
  return localDecorable[i];
}
@Override
public Lazy getLocal(final int i) {
  return localAttributes[i];
}
@Override
public Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}


/**
 * Grammar-qualified production name. Prodleton.getName and Factory.toString return the same
 * string.
 */
@Override
public String getName() {
  
  return "silver:compiler:extension:strategyattr:id";
}

/**
 * Copies the node under a new origin record that points back at this node. With a redex, the
 * record also names the redex whose rewriting produced the copy and attaches the notes to both.
 * Without one, only this node and the notes are kept. In both cases isUnique and genName carry
 * over unchanged.
 */
@Override
public NStrategyExpr duplicate(Node redex, ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(
      this, 
      redex, 
      notes, 
      Boolean.valueOf(true),
      notes, 
      OriginsUtil.SET_AT_NEW_OIT
    );
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, 
      OriginsUtil.SET_AT_NEW_OIT);
  }
  return new Pid(oi, isUnique, this.anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * Builds a new node with the same uniqueness flag and genName and only the origin record swapped;
 * this node is not modified.
 */
@Override
  public NStrategyExpr updateOriginInfo(NOriginInfo newOI) {
  return new Pid(newOI, isUnique, this.anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * A fresh BaseTypeRep naming StrategyExpr, with no type arguments.
 */
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}
  
/**
 * Single runtime descriptor for this production, returned by getProdleton, through which generic
 * code reifies and constructs Pid nodes by name.
 */
public static final RTTIManager.Prodleton<Pid> prodleton = new Prodleton();
/**
 * Reification and raw construction for Pid. Its counts (0 children, 1 annotation) and its
 * signature text must agree with the checks in reify.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pid> { 
  @Override
  public Pid reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    
    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    // Rejects a requested result type that does not unify with StrategyExpr before children or
    // annotations are looked at.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:id AST.");
    }
    // Any child AST is an error, since the production takes none; for example, one child gives
    // "expected 0 child(ren), but got 1".
    if(childASTs.length != 0){
      throw new SilverError("Production silver:compiler:extension:strategyattr:id expected 0 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
    // Arrays.equals compares length and order element by element, so both an extra annotation and
    // a missing genName fail here.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
      throw new SilverError("Production silver:compiler:extension:strategyattr:id expected " +
        Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + 
        Util.namesToString(annotationNames, "none") + ".");
    }
    
    Object
      a_silver_compiler_extension_strategyattr_genName = null;
    // The annotation AST is reified at type String. A SilverException from that step is rethrown
    // wrapped with the production and annotation names, so the failure shows where in the AST it
    // arose.
    try {
      a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
    } catch (SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:id",
        "silver:compiler:extension:strategyattr:genName", e);
    }
    
    // The origin record keeps the source AST and the rules list and is tagged as set from
    // reification. The node is built through the non-unique constructor.
    return new Pid(
        new PoriginOriginInfo(
          origAST, 
          Boolean.valueOf(true), 
          rules, 
          OriginsUtil.SET_FROM_REIFICATION_OIT), 
        a_silver_compiler_extension_strategyattr_genName
      );
  }
  /**
   * Builds a node straight from raw arrays. children is never read because there are none, and
   * annos holds annotations in declaration order, so annos[0] is genName. The resulting node
   * carries no origin record.
   */
  @Override
  public Pid constructDirect(
      final Object[] children, final Object[] annos) {
    int counter;
    counter = 0;
    
    final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
    counter++;
    
    return new Pid(
        a_silver_compiler_extension_strategyattr_genName
      );
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:id";
  }
  
  @Override
  public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
    return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton;
  }
  
  /**
   * Signature text: nothing before the semicolon because there are no children, and one named
   * annotation genName of type String after it.
   */
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:extension:strategyattr:StrategyExpr ::= ; genName::String)";
  }
  
  /**
   * Zero children and one annotation, in step with childNames and with the single genName that
   * reify expects.
   */
  @Override
  public int getChildCount() {
    return 0;
  }
  
  @Override
  public int getAnnoCount() {
    return 1;
  }
  
  /**
   * Pid declares no occurs_inh of its own, so this returns the field it inherits through its
   * superclass.
   */
  public String[] getOccursInh(){
    return Pid.occurs_inh;
  }
  
  @Override
  public String[] getChildNames() {
    return childNames;
  }
  
  @Override
  public String[] getChildTypes() {
    return childTypes;
  }
  
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
  
/**
 * Every Pid node shares the one static descriptor.
 */
@Override
public RTTIManager.Prodleton<Pid> getProdleton() {
  return Pid.prodleton;
}
/**
 * Shared factory that builds Pid nodes from an origin context plus raw argument arrays.
 */
public static final NodeFactory<NStrategyExpr> factory = new Factory();
// Factory
public static final class Factory extends NodeFactory<NStrategyExpr> {
  @Override
  public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    
    // The origin comes from the caller's context, children is ignored, and annotations[0] supplies
    // genName. The node built here is always non-unique.
    return new Pid(originCtx.makeNewConstructionOrigin(true), false, annotations[0]);
  }
  /**
   * Function type with zero positional parameters and one named parameter genName. The inner
   * application supplies String for genName, and the outer application supplies the StrategyExpr
   * result.
   */
  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"genName"}), new BaseTypeRep("String")),
                          new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:strategyattr:id";
  }
}


/**
 * Installs each synthesized-attribute equation of this production into synthesizedAttributes. On a
 * repeat call, every slot is overwritten except liftedStrategies, which is created only when empty
 * and then has its base set again. Each Lazy also reports the grammar span of its equation through
 * getSourceLocation.
 */
static void initProductionAttributeDefinitions() {
  // Unparse is the fixed text id; with no children and no printed annotation, nothing else goes
  // into it.
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      return new StringCatter("id");
    }
    // Ploc fields: grammar file, start line, start column, end line, end column, then start and
    // end character offsets. Here they give the span of the equation's right-hand side.
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
        Integer.valueOf(209), Integer.valueOf(16), Integer.valueOf(209), Integer.valueOf(20),
        Integer.valueOf(10388), Integer.valueOf(10392));
    }
  };
  // liftedStrategies is a collection attribute whose slot holds one CAliftedStrategies object that
  // gathers contributions. It is created only when absent and never replaced, so anything already
  // attached to it survives.
  if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
      new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
  }
  ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      // The base is mempty of the list Plus monoid, which is the empty list. By its own equation,
      // the identity strategy therefore lifts nothing.
      return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
    }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
        Integer.valueOf(18), Integer.valueOf(0), Integer.valueOf(18), Integer.valueOf(86),
        Integer.valueOf(786), Integer.valueOf(872));
    }
  });
  // isId is constant true for every Pid node, whatever the context.
  synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      return true;
    }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
        Integer.valueOf(211), Integer.valueOf(13), Integer.valueOf(211), Integer.valueOf(17),
        Integer.valueOf(10437), Integer.valueOf(10441));
    }
  };
  // isTotalInf, isTotal and isTotalInProd below are all constant true, so no analysis of the
  // context or annotation is done for them.
  synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      return true;
    }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
        Integer.valueOf(212), Integer.valueOf(19), Integer.valueOf(212), Integer.valueOf(23),
        Integer.valueOf(10462), Integer.valueOf(10466));
    }
  };
  synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      return true;
    }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
        Integer.valueOf(213), Integer.valueOf(16), Integer.valueOf(213), Integer.valueOf(20),
        Integer.valueOf(10484), Integer.valueOf(10488));
    }
  };
  synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      return true;
    }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
        Integer.valueOf(214), Integer.valueOf(22), Integer.valueOf(214), Integer.valueOf(26),
        Integer.valueOf(10512), Integer.valueOf(10516));
    }
  };
  // isSuccessTranslation is the expression true. It needs nothing from the frame, unlike
  // totalTranslation.
  synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      // The PtrueConst node gets a fresh construction origin made from this node. Its keyword
      // token is built lazily inside the thunk, only when the child is demanded.
      return new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The token text is true. Its location comes from fromMaybe: the ambient origin's
            // parsed location when one exists, otherwise the fixed Ploc span inside
            // StrategyExpr.sv.
            return new TTrue_kwd(new StringCatter("true"),
              (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(215), Integer.valueOf(43),
                  Integer.valueOf(215), Integer.valueOf(47), Integer.valueOf(10561), Integer.valueOf(10565)),
                new Thunk<>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Evaluated only when fromMaybe needs it. It asks a PambientOrigin built from
                    // this node's context for its parsed source location.
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                      new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
          }
        }));
    }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
        Integer.valueOf(215), Integer.valueOf(29), Integer.valueOf(215), Integer.valueOf(49),
        Integer.valueOf(10547), Integer.valueOf(10567));
    }
  };
  // Builds the expression that returns the production's output unchanged. To pick the branch, it
  // decorates the inherited frame, reads its signature's outputElement, decorates that, takes its
  // typerep, decorates the type and reads isData. Example: an output element named t whose type is
  // not data yields an application whose function is the qualified name silver:core:new and whose
  // single argument is t.
  synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      // A data output type yields the output name itself; otherwise silver:core:new(<output name>)
      return ((Boolean) ((Decorable) new OriginContext(context.getNode(), null)
          .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
            .decorate(context, (Lazy[]) null, (Lazy) null)
            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
            .decorate(context, (Lazy[]) null, (Lazy) null)
            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
          .decorate(context, (Lazy[]) null, (Lazy) null)
          .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type))
          .booleanValue()
        ? new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // makeName turns the output element's name string into a name node at the given
                  // Ploc span. The string is read through a thunk, so the frame chain is only
                  // walked when the name is needed.
                  return PmakeName.invoke(new OriginContext(context.getNode(), null),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Same chain as the branch test up to outputElement, then elementName
                        // instead of typerep. decorate is called again here rather than reusing
                        // the value computed for the test.
                        return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                          .decorate(context, (Lazy[]) null, (Lazy) null)
                          .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                          .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                          .decorate(context, (Lazy[]) null, (Lazy) null)
                          .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                      }
                    }),
                    new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(218), Integer.valueOf(23),
                      Integer.valueOf(218), Integer.valueOf(75), Integer.valueOf(10673), Integer.valueOf(10725)));
                }
              })))
        : new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // The qualified name is assembled token by token: lower identifiers silver,
                      // core and new, joined by colon tokens through nested PqNameCons and ending
                      // in a PqNameId. Each token uses the same fromMaybe location rule as the
                      // true keyword above.
                      return new TIdLower_t(new StringCatter("silver"),
                        (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(219), Integer.valueOf(23),
                            Integer.valueOf(219), Integer.valueOf(29), Integer.valueOf(10751), Integer.valueOf(10757)),
                          new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          }))));
                    }
                  })),
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The colon's fallback span is one column wide and sits between the silver and
                    // core identifier spans.
                    return new TColon_t(new StringCatter(":"),
                      (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                        new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(219), Integer.valueOf(29),
                          Integer.valueOf(219), Integer.valueOf(30), Integer.valueOf(10757), Integer.valueOf(10758)),
                        new Thunk<>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                              new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                          }
                        }))));
                  }
                }),
                new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Middle segment of the qualified name; its fallback span starts where the
                        // preceding colon ends.
                        return new TIdLower_t(new StringCatter("core"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                            new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(219), Integer.valueOf(30),
                              Integer.valueOf(219), Integer.valueOf(34), Integer.valueOf(10758), Integer.valueOf(10762)),
                            new Thunk<>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                              }
                            }))));
                      }
                    })),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new TColon_t(new StringCatter(":"),
                        (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(219), Integer.valueOf(34),
                            Integer.valueOf(219), Integer.valueOf(35), Integer.valueOf(10762), Integer.valueOf(10763)),
                          new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          }))));
                    }
                  }),
                  new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                      new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // Final segment, held by PqNameId rather than PqNameCons because nothing
                          // follows it.
                          return new TIdLower_t(new StringCatter("new"),
                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                              new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(219), Integer.valueOf(35),
                                Integer.valueOf(219), Integer.valueOf(38), Integer.valueOf(10763), Integer.valueOf(10766)),
                              new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                    new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                }
                              }))));
                        }
                      })))))),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Opening parenthesis of the call. Between the parentheses, PoneAppExprs holds
                // exactly one present argument.
                return new TLParen_t(new StringCatter("("),
                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(219), Integer.valueOf(38),
                      Integer.valueOf(219), Integer.valueOf(39), Integer.valueOf(10766), Integer.valueOf(10767)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                          new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                    }))));
              }
            }),
            new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The single argument is the output element's name, built the same way as
                        // in the data branch, with its own fallback span on the same source line.
                        return PmakeName.invoke(new OriginContext(context.getNode(), null),
                          new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                .decorate(context, (Lazy[]) null, (Lazy) null)
                                .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                .decorate(context, (Lazy[]) null, (Lazy) null)
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                          }),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(219), Integer.valueOf(39),
                            Integer.valueOf(219), Integer.valueOf(91), Integer.valueOf(10767), Integer.valueOf(10819)));
                      }
                    }))))),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Closing parenthesis; its fallback span starts where the argument's span ends.
                return new TRParen_t(new StringCatter(")"),
                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(219), Integer.valueOf(91),
                      Integer.valueOf(219), Integer.valueOf(92), Integer.valueOf(10819), Integer.valueOf(10820)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                          new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                    }))));
              }
            }));
    }
    // This span runs across several source lines and covers the whole equation, unlike the
    // one-line spans given to the tokens inside it.
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
        Integer.valueOf(217), Integer.valueOf(4), Integer.valueOf(219), Integer.valueOf(94),
        Integer.valueOf(10598), Integer.valueOf(10822));
    }
  };
}

}
