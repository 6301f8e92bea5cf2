/*
 * Defines the strategy-expression node with three strategy children s1, s2 and s3 and a genName
 * annotation, printed as "if s1 then s2 else s3". Children are held unforced and are demanded and
 * memoized by their getters. Reflection (Prodleton.reify, constructDirect) and Factory.invoke are
 * the other ways to build it, and all of them end in the main constructor. Attribute equations
 * live in static Lazy tables shared by every instance and filled by
 * initProductionAttributeDefinitions, which must run before any node is decorated because unfilled
 * slots are null. Those equations pass frame down, set isOutermost false on each child, join the
 * children's liftedStrategies, combine their totality flags and build PifThenElse expressions from
 * the children's translations.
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
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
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
 * Node with three strategy children; each instance keeps only its children, origin, uniqueness
 * flag and annotation, and all attribute behaviour comes from the static tables below, which every
 * instance shares.
 */
public final class PifThenElseComb extends NStrategyExpr {
/**
 * Child slot indices used by childNames, childTypes, childInheritedAttributes, the getChild
 * switches and reify; their order must match the constructor's argument order s1, s2, s3.
 */
public static final int i_s1 = 0;
public static final int i_s2 = 1;
public static final int i_s3 = 2;
public static final String[] childNames = {"s1", "s2", "s3"};
/**
 * All three children have the same declared type, and reify checks each child AST against that
 * same type.
 */
public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr"};
/**
 * Local-attribute count taken from Init; it sizes every per-local array below, so getters indexed
 * by a local key accept only 0 up to this count minus one.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_ifThenElseComb;
/**
 * Names returned by getNameOfLocalAttr, indexed by local key.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the synthesized-attribute constants from Init; a slot stays null unless
 * initProductionAttributeDefinitions stores an equation there, and getSynthesized returns that
 * null as is.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Outer index is the child slot (0 to 2); each inner array is indexed by inherited-attribute
 * constants and holds the equations this node supplies to that child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	// The inner arrays are allocated in the static initializer so
	// initProductionAttributeDefinitions can store into them directly; without this those stores
	// would throw NullPointerException.
	childInheritedAttributes[i_s1] = new Lazy[NStrategyExpr.num_inh_attrs];
	childInheritedAttributes[i_s2] = new Lazy[NStrategyExpr.num_inh_attrs];
	childInheritedAttributes[i_s3] = new Lazy[NStrategyExpr.num_inh_attrs];
}
/**
 * Per-local tables read by isLocalDecorable, getLocal, getLocalDecSite,
 * getLocalInheritedAttributes and getLocalIsForward, all indexed by the same local key.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Returned by getForwardInheritedAttributes; sized by the inherited-attribute count.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child slot, in s1, s2, s3 order.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Main constructor: origin, uniqueness and the genName annotation go to the superclass, and the
 * three children are stored exactly as passed, thunk or value, without being forced.
 */
public PifThenElseComb(final NOriginInfo origin, final boolean isUnique, Object c_s1, Object c_s2, Object c_s3, Object a_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUnique, a_silver_compiler_extension_strategyattr_genName);
    
    
    
    
    
    
    
    
    // Kept unforced here; each getter below demands its child on first use and then overwrites the
    // field with the result.
    child_s1 = c_s1;
    child_s2 = c_s2;
    child_s3 = c_s3;
}

/**
 * Same as the main constructor with isUnique false.
 */
public PifThenElseComb(final NOriginInfo origin, Object c_s1, Object c_s2, Object c_s3, Object a_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
}

/**
 * Same as the main constructor with no origin.
 */
public PifThenElseComb(final boolean isUnique, Object c_s1, Object c_s2, Object c_s3, Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, isUnique, c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
}

/**
 * Shortest form: no origin and isUnique false; constructDirect uses this one.
 */
public PifThenElseComb(Object c_s1, Object c_s2, Object c_s3, Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
}

/**
 * Holds the unforced s1 object until getChild_s1 runs, and the demanded NStrategyExpr after that.
 */
private Object child_s1;
public final NStrategyExpr getChild_s1() {
    // The cast throws ClassCastException if the demanded value is not a strategy expression.
    NStrategyExpr result = (NStrategyExpr) Util.demand(child_s1);
    child_s1 = result; // Memoize the demanded result.
    return result;
}

/**
 * Same demand-and-memoize pattern as s1, for the second child.
 */
private Object child_s2;
public final NStrategyExpr getChild_s2() {
    NStrategyExpr result = (NStrategyExpr) Util.demand(child_s2);
    child_s2 = result; // Memoize the demanded result.
    return result;
}

/**
 * Same demand-and-memoize pattern as s1, for the third child.
 */
private Object child_s3;
public final NStrategyExpr getChild_s3() {
    NStrategyExpr result = (NStrategyExpr) Util.demand(child_s3);
    child_s3 = result; // Memoize the demanded result.
    return result;
}

@Override
public final PifThenElseComb updateAnnos(final Object[] annos) {
    // Only meant for non-unique nodes; with all-null annotations this makes a pointless copy.
	assert !isUnique;
    
    // A null array means no change and returns this same node; otherwise exactly one slot is
    // expected, for genName.
    if( annos == null ) return this;
    assert annos.length == 1;
    // A null entry keeps the current genName and a non-null entry replaces it; for example {null}
    // gives a copy with the same name. The raw child fields are passed, so the copy does not force
    // any child, and the 5-argument constructor makes it non-unique.
    return new PifThenElseComb( origin, child_s1, child_s2, child_s3, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName );
}

@Override
public boolean isChildDecorable(int i) {
    // Every real child is decorable; any other index answers false.
    switch(i) {
case i_s1: return true;
case i_s2: return true;
case i_s3: return true;
default: return false;
    }
}

@Override
public Object getChild(final int index) {
    // Forces and memoizes the chosen child; an index outside 0 to 2 gives null rather than an
    // exception.
    switch(index) {
    case i_s1: return this.getChild_s1();
    case i_s2: return this.getChild_s2();
    case i_s3: return this.getChild_s3();
    default: return null;
    }
}

@Override
public Object getChildLazy(final int index) {
    // Returns the stored fields without forcing them, so the result is a thunk before the first
    // getChild call and the decorated-ready node after it.
    switch(index) {
    case i_s1: return child_s1;
    case i_s2: return child_s2;
    case i_s3: return child_s3;
    default: return null;
    }
}

@Override
public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index gives null.
    switch(index) {
    default: return null;
    }
}

@Override
public final int getNumberOfChildren() {
    // Must agree with the three entries of childNames and with Prodleton.getChildCount.
    return 3;
}

@Override
public final Lazy getSynthesized(final int index) {
    // Returns null for attributes this production gives no equation.
    return synthesizedAttributes[index];
}

@Override
public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
}

@Override
public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's lazy undecorated children, keeping origin
    // and genName; the result is non-unique because the 5-argument constructor is used.
    return new PifThenElseComb(this.origin, context.childUndecoratedLazy(i_s1), context.childUndecoratedLazy(i_s2), context.childUndecoratedLazy(i_s3), this.anno_silver_compiler_extension_strategyattr_genName);
}

@Override
public final boolean hasForward() {
    // This production has no forward, so evalForward must only be reached if this check is
    // ignored.
    return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
    // Reaching this means the no-forward answer above was disregarded, so it fails with an
    // internal error instead of returning a node.
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:ifThenElseComb erroneously claimed to forward");
}

@Override
public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
}

@Override
public final boolean getLocalIsForward( int key) {
    return localIsForward[key];
}
@Override
public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
}

/**
 * The index must be below num_local_attrs or the array access throws.
 */
@Override
public Lazy getLocal(final int i) {
    return localAttributes[i];
}

@Override
public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
}

@Override
public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr( int index ) {
    return occurs_local[index];
}

@Override
public String getName() {
    // The same qualified name appears in error messages, Prodleton.getName and Factory.toString.
    return "silver:compiler:extension:strategyattr:ifThenElseComb";
}

/**
 * Builds fresh origin info that points at this node; when a redex is given it is recorded too. The
 * children are duplicated with a null redex, so only the top node records it, and all three
 * children are forced by the getters.
 */
@Override
public NStrategyExpr duplicate(Node redex, ConsCell notes) {
	NOriginInfo oi = redex != null ?
    		new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
    		new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	// Children are duplicated in s1, s2, s3 order with the same notes, and uniqueness and genName
	// are carried over.
	return new PifThenElseComb(oi, this.isUnique, this.getChild_s1().duplicate(null, notes), this.getChild_s2().duplicate(null, notes), this.getChild_s3().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * Swaps only the origin; children are passed as raw fields, so nothing is forced, and isUnique and
 * genName are kept.
 */
@Override
public final NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    // NOTE: Uniqueness is not checked on this method.
    return new PifThenElseComb(oi, this.isUnique, this.child_s1, this.child_s2, this.child_s3, this.anno_silver_compiler_extension_strategyattr_genName);
}

@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

/**
 * Single shared instance returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PifThenElseComb> prodleton = new Prodleton();
/**
 * Reflection entry points: rebuilds nodes from AST values or from plain argument arrays and
 * describes the production's shape.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PifThenElseComb> {
	@Override
	public final PifThenElseComb reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    assert(annotationNames.length == annotationASTs.length);
	
	    Object c_s1;
	    Object c_s2;
	    Object c_s3;
	    Object a_silver_compiler_extension_strategyattr_genName;
	
	    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	    // If the requested result type does not unify with StrategyExpr, for example a request for
	    // String, a SilverError is thrown before any child AST is looked at.
	    if( !TypeRep.unify(resultType, givenType) )
	        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
	            givenType.toString() + " production silver:compiler:extension:strategyattr:ifThenElseComb AST.");
	
	    // Checked before childASTs is indexed, so two children give a SilverError rather than
	    // ArrayIndexOutOfBoundsException.
	    if(childASTs.length != 3)
	        throw new SilverError("Production silver:compiler:extension:strategyattr:ifThenElseComb expected 3 child(ren), " +
	            "but got " + childASTs.length + ".");
	
	    final String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName"};
	    // Arrays.equals needs exactly the one name, in that order; an empty array or an extra
	    // annotation fails here.
	    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	        throw new SilverError("Production silver:compiler:extension:strategyattr:ifThenElseComb expected "
	            + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
	            + Util.namesToString(annotationNames, "none") + ".");
	    }
	
	    try {
	        // The trace gives the child name, total count 3 and position 0; the positions 0, 1 and
	        // 2 used below match the i_s indices.
	        c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s1]);
	    } catch(final SilverException e) {
	        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "s1", 3, 0, e);
	    }
	
	    try {
	        c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s2]);
	    } catch(final SilverException e) {
	        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "s2", 3, 1, e);
	    }
	
	    try {
	        c_s3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s3]);
	    } catch(final SilverException e) {
	        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "s3", 3, 2, e);
	    }
	
	    try {
	        // Index 0 is in range because the name check above fixed the annotation count at one,
	        // and the assert ties annotationASTs to that length.
	        a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
	    } catch(final SilverException e) {
	        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "silver:compiler:extension:strategyattr:genName", e);
	    }
	
	
	
	
	
	
	
	
	    // Origin records the source AST and rules tagged as set from reification; the 5-argument
	    // constructor makes the node non-unique.
	    return new PifThenElseComb(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
	}
	
	@Override
	public final PifThenElseComb constructDirect(Object[] children, Object[] annos) {
	    int counter = 0;
	    Object c_s1 = children[counter];
	    counter++;
	
	    Object c_s2 = children[counter];
	    counter++;
	
	    Object c_s3 = children[counter];
	    counter++;
	
	
	    // The counter restarts because annotations are numbered separately from children.
	    counter = 0;
	    Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
	    counter++;
	
	
	
	
	    return new PifThenElseComb(c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
	}
	
	@Override
	public final String getName() {
	    return "silver:compiler:extension:strategyattr:ifThenElseComb";
	}

	@Override
	public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
	    return nonterminalton;
	}
    /**
     * Lists the three StrategyExpr children, then the genName annotation of type String, then the
     * StrategyExpr result.
     */
    public final String getTypeUnparse() {
        return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
    }
    @Override
    public final int getChildCount() { return 3; }
    @Override
    public final int getAnnoCount() { return 1; }
    /**
     * Inherited occurrence names come from the nonterminal, so every production of it shares them.
     */
    public String[] getOccursInh() { return occurs_inh; }
	public final String[] getChildNames() { return childNames; }
	public final String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	
}

@Override
public RTTIManager.Prodleton<PifThenElseComb> getProdleton() {
    return prodleton;
}

/**
 * Shared factory for building this node from argument arrays.
 */
public static final NodeFactory<NStrategyExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategyExpr> {
	@Override
	public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	    // Origin comes from the caller's origin context; children[0..2] and annotations[0] map to
	    // s1, s2, s3 and genName, and the node is non-unique.
	    return new PifThenElseComb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], annotations[0]);
	}
	
	@Override
	public final AppTypeRep getType() {
		// Curried application type: a 3-ary function type with the named parameter genName is
		// applied in turn to StrategyExpr three times, then String, then the StrategyExpr result,
		// which is five applications in all.
		return new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new FunctionTypeRep(3, new String[] {"genName"}),
		new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
		new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
		new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
		new BaseTypeRep("String")),
		new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
	}

	@Override
	public final String toString() {
	    // Same qualified name as getName.
	    return "silver:compiler:extension:strategyattr:ifThenElseComb";
	}

}

/**
 * Fills the static equation tables shared by every instance; it must run before any node of this
 * production is decorated, and running it again only replaces the stored Lazy objects with equal
 * ones.
 */
static void initProductionAttributeDefinitions() {
	// Joins the children's unparse strings around the keywords; for children printing "a", "b" and
	// "c" the result is "if a then b else c". Each child value is cast to StringCatter.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			new StringCatter(new StringCatter("if "),
			new StringCatter((StringCatter) context.childDecorated(i_s1).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
			new StringCatter(new StringCatter(" then "),
			new StringCatter((StringCatter) context.childDecorated(i_s2).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
			new StringCatter(new StringCatter(" else "),
			(StringCatter) context.childDecorated(i_s3).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr))))));
				
		}
		
		// Fixed span in StrategyExpr.sv attached to this equation.
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 446, 16, 446, 73, 18822, 18879);
		}
	};
	
	// frame is handed unchanged from this node to s1; the next two equations do the same for s2
	// and s3.
	childInheritedAttributes[i_s1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			
			context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		
		// All three frame equations report this same span.
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 447, 2, 447, 36, 18883, 18917);
		}
	};
	
	// Same copy of this node's frame, for s2.
	childInheritedAttributes[i_s2][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 447, 2, 447, 36, 18883, 18917);
		}
	};
	
	// Same copy of this node's frame, for s3.
	childInheritedAttributes[i_s3][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 447, 2, 447, 36, 18883, 18917);
		}
	};
	
	// The collection slot is created only if still empty, so an attribute object stored earlier in
	// the same slot is kept and only its base is set here.
	if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
	new Lazy() {
		// Base value is append(s1, append(s2, s3)) using the list Semigroup built from the Alt
		// List instance, so s1's lifted strategies come first, then s2's, then s3's; with s1 =
		// [a], s2 = [] and s3 = [b] the result is [a, b].
		public final Object eval(final DecoratedNode context) {
			
			
			// Children's values are passed as lazy synthesized references, so each child's list is
			// computed only when append needs it.
			return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
              context.childDecoratedSynthesizedLazy(i_s1,
                 Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            ,
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
   
                // The inner append is wrapped in a Thunk, so s2 and s3 are not touched until the
                // outer append demands its second argument.
                public final Object eval() {
			return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
              context.childDecoratedSynthesizedLazy(i_s2,
                 Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            ,
              context.childDecoratedSynthesizedLazy(i_s3,
                 Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            }, null);
					}
                }
              )
            }, null);
		}
		
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 447, 2, 447, 36, 18883, 18917);
		}
	});
	
	// isTotalInf is s2 and (s1 or s3). Java short-circuiting means s1 and s3 are never evaluated
	// when s2 is false, and s3 is skipped when s1 is true. For example s2 true, s1 false, s3 true
	// gives true. A null child value would throw NullPointerException on unboxing.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			((Boolean)
              context.childDecorated(i_s2).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
        &&
              (
              ((Boolean)
              context.childDecorated(i_s1).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
        ||
              (Boolean)
              context.childDecorated(i_s3).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            );
				
		}
		
		// Span attached to the isTotalInf equation.
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 449, 19, 449, 68, 18938, 18987);
		}
	};
	
	// Same shape using isTotal: s2 and (s1 or s3), with the same short-circuit order, so s2 is
	// read first.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			((Boolean)
              context.childDecorated(i_s2).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
        &&
              (
              ((Boolean)
              context.childDecorated(i_s1).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
        ||
              (Boolean)
              context.childDecorated(i_s3).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            );
				
		}
		
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 450, 16, 450, 56, 19005, 19045);
		}
	};
	
	// Mixes attributes: s2 contributes its isTotal, while s1 and s3 contribute isTotalInProd; the
	// result is s2.isTotal and (s1.isTotalInProd or s3.isTotalInProd).
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			((Boolean)
              context.childDecorated(i_s2).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
        &&
              (
              ((Boolean)
              context.childDecorated(i_s1).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
        ||
              (Boolean)
              context.childDecorated(i_s3).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            );
				
		}
		
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 451, 22, 451, 74, 19069, 19121);
		}
	};
	
	// isOutermost is false for s1; the next two equations set the same value for s2 and s3.
	childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			false
;
		}
		
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 453, 19, 453, 24, 19145, 19150);
		}
	};
	
	// Same constant false for s2.
	childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			false
;
		}
		
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 454, 19, 454, 24, 19171, 19176);
		}
	};
	
	// Same constant false for s3.
	childInheritedAttributes[i_s3][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			false
;
		}
		
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 455, 19, 455, 24, 19197, 19202);
		}
	};
	
	// Builds an if-then-else expression: the condition, then-branch and else-branch are the
	// children's own isSuccessTranslation values, passed lazily, and the keywords are thunks, so
	// nothing below is evaluated until PifThenElse demands it.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			new PifThenElse(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Builds the "if" keyword terminal; its location is worked out only when this thunk is
          // forced.
          public final Object eval() {
			return
			
			new TIf_kwd(new StringCatter("if"), 
			(silver.core.NLocation)Util.uncheckedCast( PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 458, 4, 458, 6, 19252, 19254),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			// fromMaybe falls back to the fixed Ploc above unless the ambient origin yields a
			// parsed location, in which case that location is used.
			public final Object eval() {
			        return
			PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
			new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			})
			)));
			}
        }), 
      context.childDecoratedSynthesizedLazy(i_s1,
              Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            ,
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Builds the "then" keyword terminal with the same location rule as "if", using its own
          // fallback span.
          public final Object eval() {
			return
			
			new TThen_kwd(new StringCatter("then"), 
			(silver.core.NLocation)Util.uncheckedCast( PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 459, 4, 459, 8, 19290, 19294),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			        return
			PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
			new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			})
			)));
			}
        }), 
      context.childDecoratedSynthesizedLazy(i_s2,
              Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            ,
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Builds the "else" keyword terminal with the same location rule, using its own fallback
          // span.
          public final Object eval() {
			return
			
			new TElse_kwd(new StringCatter("else"), 
			(silver.core.NLocation)Util.uncheckedCast( PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 460, 4, 460, 8, 19330, 19334),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			        return
			PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
			new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			})
			)));
			}
        }), 
      context.childDecoratedSynthesizedLazy(i_s3,
              Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            );
		}
		
		// Span attached to the isSuccessTranslation equation.
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 457, 29, 461, 3, 19234, 19369);
		}
	};
	
	// When s1's isTotalInProd is true, the result is only s2's partialTranslation passed through
	// attrAccessCopy, and s3 is never consulted. Otherwise it is an if-then-else with s1's
	// isSuccessTranslation as the condition and the partialTranslation of s2 and s3 as the
	// branches.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			((Boolean)
              context.childDecorated(i_s1).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
          ?
          new OriginContext(context.getNode(), null).attrAccessCopy(
            (NExpr)
              context.childDecorated(i_s2).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
            : 
          new PifThenElse(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // "if" keyword, with its location taken from the ambient origin when it has a parsed one
          // and from the fixed span otherwise.
          public final Object eval() {
			return
			
			new TIf_kwd(new StringCatter("if"), 
			(silver.core.NLocation)Util.uncheckedCast( PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 467, 6, 467, 8, 19483, 19485),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			        return
			PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
			new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			})
			)));
			}
        }), 
      context.childDecoratedSynthesizedLazy(i_s1,
              Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            ,
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // "then" keyword, located by the same fallback rule as "if".
          public final Object eval() {
			return
			
			new TThen_kwd(new StringCatter("then"), 
			(silver.core.NLocation)Util.uncheckedCast( PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 468, 6, 468, 10, 19523, 19527),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			        return
			PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
			new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			})
			)));
			}
        }), 
      context.childDecoratedSynthesizedLazy(i_s2,
              Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            ,
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // "else" keyword, located by the same fallback rule.
          public final Object eval() {
			return
			
			new TElse_kwd(new StringCatter("else"), 
			(silver.core.NLocation)Util.uncheckedCast( PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 469, 6, 469, 10, 19563, 19567),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			        return
			PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
			new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			})
			)));
			}
        }), 
      context.childDecoratedSynthesizedLazy(i_s3,
              Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            );
		}
		
		// Span attached to the partialTranslation equation.
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 464, 4, 470, 5, 19403, 19602);
		}
	};
	
	// Same shape as partialTranslation but built from totalTranslation: s1's isTotalInProd true
	// gives a copy of s2's totalTranslation, and false gives an if-then-else on s1's
	// isSuccessTranslation with the totalTranslation of s2 and s3 as branches.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			
			
			return
			((Boolean)
              context.childDecorated(i_s1).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
          ?
          new OriginContext(context.getNode(), null).attrAccessCopy(
            (NExpr)
              context.childDecorated(i_s2).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            )
            : 
          new PifThenElse(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // "if" keyword for the total form, located like the other keyword thunks.
          public final Object eval() {
			return
			
			new TIf_kwd(new StringCatter("if"), 
			(silver.core.NLocation)Util.uncheckedCast( PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 476, 6, 476, 8, 19712, 19714),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			        return
			PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
			new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			})
			)));
			}
        }), 
      context.childDecoratedSynthesizedLazy(i_s1,
              Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            ,
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // "then" keyword, same location rule.
          public final Object eval() {
			return
			
			new TThen_kwd(new StringCatter("then"), 
			(silver.core.NLocation)Util.uncheckedCast( PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 477, 6, 477, 10, 19752, 19756),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			        return
			PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
			new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			})
			)));
			}
        }), 
      context.childDecoratedSynthesizedLazy(i_s2,
              Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            ,
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // "else" keyword, same location rule.
          public final Object eval() {
			return
			
			new TElse_kwd(new StringCatter("else"), 
			(silver.core.NLocation)Util.uncheckedCast( PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 478, 6, 478, 10, 19790, 19794),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			        return
			PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
			new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			})
			)));
			}
        }), 
      context.childDecoratedSynthesizedLazy(i_s3,
              Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
            );
		}
		
		// Span attached to the totalTranslation equation.
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 473, 4, 479, 5, 19634, 19827);
		}
	};
	
}

}
