/*
 * Defines the strategy-expression node that applies a production, named by a QName child, to a
 * list of strategy expressions held in a StrategyExprs child, and supplies every attribute
 * equation for that node. Instances keep only the two child slots, which may hold unevaluated
 * thunks until a getter forces them, plus origin, uniqueness and the genName annotation held by
 * the superclass. All equations live in static tables shared by every node of this production, and
 * those tables hold nulls until initProductionAttributeDefinitions fills them. Most translations
 * first check whether the looked-up production is the enclosing block's own production, then build
 * Expr trees from the local childAccesses list. Prodleton rebuilds nodes from reflected ASTs, and
 * Factory builds them from positional arguments.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.core.PfilterMap;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pzip3;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node for the prodTraversal production of StrategyExpr. Per-node state is limited to child_prod
 * and child_s, plus what the superclass keeps. Attribute behaviour is looked up by integer keys
 * from Init in the static tables declared below, so adding an equation means storing a Lazy in the
 * right table under the right key, not overriding a method.
 */
@SuppressWarnings("unused")
public final class PprodTraversal extends NStrategyExpr {
	/**
	 * Position of the QName child. It indexes childInheritedAttributes and the switches in
	 * isChildDecorable, getChild and getChildLazy, and it must match position 0 of childNames and
	 * childTypes, where the Prodleton and reify expect the prod child.
	 */
	public static final int i_prod = 0;
	/**
	 * Position of the StrategyExprs child. It is the row used for the givenInputElements equation
	 * in childInheritedAttributes, and it must match position 1 of childNames and childTypes.
	 */
	public static final int i_s = 1;
	/**
	 * Child names in index order, exposed through Prodleton.getChildNames. Reordering this array
	 * without changing i_prod and i_s would misreport which slot holds which child.
	 */
	public static final String[] childNames = new String[] { "prod","s" };
	/**
	 * Fully qualified nonterminal names of the two children, parallel to childNames. reify uses
	 * the same two names when it rebuilds each child from its AST.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName","silver:compiler:extension:strategyattr:StrategyExprs" };
	/**
	 * Holds either a pending thunk or the forced NQName. getChild_prod overwrites it with the
	 * forced value, so the field changes after construction even though the node is otherwise
	 * treated as immutable.
	 */
	private Object child_prod;
	/**
	 * Holds either a pending thunk or the forced NStrategyExprs. getChild_s overwrites it on first
	 * demand, and getChildLazy returns whatever the field holds at that moment.
	 */
	private Object child_s;

	/**
	 * Number of local attribute slots, taken from Init. It sizes every per-local array below, so
	 * all of them share one length and one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_prodTraversal;
	/**
	 * Local attribute names indexed like localAttributes, read by getNameOfLocalAttr. Nothing in
	 * this class stores into it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inherited-attribute table per child, indexed by i_prod and i_s. The two static blocks
	 * below size each row to the inherited count of that child's nonterminal.
	 * initProductionAttributeDefinitions fills only the givenInputElements entry of the s row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	// Local Attributes
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations for this production's locals: numParams, numArgs and childAccesses, each stored
	 * under its own Init key. getLocal returns entries straight from this table, and keys with no
	 * equation give null.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Decoration sites for locals, read by getLocalDecSite. Nothing in this class assigns an
	 * entry.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per-local inherited tables returned by getLocalInheritedAttributes. No row is assigned in
	 * this class, so each lookup yields null.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations for a forward, returned by getForwardInheritedAttributes. No entry is
	 * assigned in this class, and hasForward reports false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Flags each local as being the forward or not. Every entry keeps Java's default false because
	 * nothing here sets one.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { childInheritedAttributes[i_prod] = new Lazy[NQName.num_inh_attrs]; }
	static { childInheritedAttributes[i_s] = new Lazy[NStrategyExprs.num_inh_attrs]; }
	/**
	 * A single reflection descriptor shared by the production. getProdleton hands back this same
	 * object for every node.
	 */
	public static final RTTIManager.Prodleton<PprodTraversal> prodleton = new Prodleton();

	/**
	 * Main constructor; the other three delegate to it. The children are stored exactly as passed,
	 * possibly unevaluated, and origin, uniqueness and genName go to the NStrategyExpr superclass.
	 */
	public PprodTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
		this.child_prod = c_prod;
		this.child_s = c_s;
	}
	/**
	 * Builds a non-unique node with the given origin; updateAnnos goes through this form.
	 */
	public PprodTraversal(final NOriginInfo origin, final Object c_prod, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_prod, c_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Leaves origin null while keeping the caller's uniqueness flag.
	 */
	public PprodTraversal(final boolean isUniqueInvocation, final Object c_prod, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, c_prod, c_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Null origin and non-unique; Prodleton.constructDirect builds nodes this way.
	 */
	public PprodTraversal(final Object c_prod, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(null, c_prod, c_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Forces the slot with Util.demand, casts it to NQName and writes the result back, so later
	 * calls skip the demand. A slot that evaluates to some other type fails here with a
	 * ClassCastException.
	 */
	public final NQName getChild_prod() { NQName result = (NQName)Util.demand(child_prod); child_prod = result; return result; }
	/**
	 * Forces and caches the s slot the same way as getChild_prod, cast to NStrategyExprs.
	 */
	public final NStrategyExprs getChild_s() { NStrategyExprs result = (NStrategyExprs)Util.demand(child_s); child_s = result; return result; }
	
	/**
	 * Returns a copy with new annotation values. It uses the four-argument constructor, so the
	 * copy is non-unique, and it reuses both child slots as they stand, forced or not.
	 */
	@Override
	public final PprodTraversal updateAnnos(final Object[] newAnnotationVals) {
		// Rewriting annotations is allowed only on non-unique nodes; with assertions enabled a
		// unique node stops here.
		assert(!this.isUnique);
		// A null array means no change, so the node itself is returned instead of a copy.
		if(newAnnotationVals == null) return this;
		// This production has exactly one annotation, genName, so any other length breaks the
		// assertion.
		assert(newAnnotationVals.length == 1);
	// A null entry keeps the current genName and any other value replaces it. For example, {null}
	// gives a copy with the old genName, while {"g1"} gives a copy whose genName is "g1".
	return new PprodTraversal(this.origin, child_prod, child_s, newAnnotationVals[0] != null ? newAnnotationVals[0] : this.anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Both children are nonterminals, so both report decorable. Any other index, including a
	 * negative one, gives false.
	 */
	public boolean isChildDecorable(int childIndex) {
		switch(childIndex) {
			case i_prod: return true;
			case i_s: return true;
			default: return false;
		}
	}
	
	/**
	 * Returns the forced child for a valid index, caching it through the getters. Any other index
	 * gives null instead of throwing.
	 */
	public Object getChild(final int childIndex) {
		switch(childIndex) {
			case i_prod: return this.getChild_prod();
			case i_s: return this.getChild_s();
			default: return null;
		}
	}
	/**
	 * Returns the raw slot without forcing it, so callers may get a thunk. Unknown indices give
	 * null.
	 */
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
			case i_prod: return this.child_prod;
			case i_s: return this.child_s;
			default: return null;
		}
	}
	/**
	 * The switch has only a default branch, so every key gives null.
	 */
	public Lazy getChildDecSite(final int key) {
		switch(key) {
			default: return null;
		}
	}
	
	/**
	 * Must match the length of childNames and Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Plain index into the shared table. A key with no equation gives null, and a key outside the
	 * array's bounds throws.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	/**
	 * Indexes localInheritedAttributes by local key. Since no row is assigned in this class, each
	 * call gives null.
	 */
	public Lazy[] getLocalInheritedAttributes(final int attrKey) { return localInheritedAttributes[attrKey]; }
	/**
	 * Returns the row shared by all nodes of this production. Writing into the returned array
	 * changes the equations for every node.
	 */
	public Lazy[] getChildInheritedAttributes(int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	/**
	 * Rebuilds an undecorated node from the context's undecorated children, passed as lazies, and
	 * keeps this node's origin and genName. The four-argument constructor makes the result
	 * non-unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PprodTraversal(this.origin, context.childUndecoratedLazy(i_prod), context.childUndecoratedLazy(i_s), anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Every attribute of this production is defined directly, so no forward is produced.
	 */
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Throws unconditionally, consistent with hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		{
			throw new SilverInternalError("Production silver:compiler:extension:strategyattr:prodTraversal erroneously claimed to forward");
		}
	}
	
	/**
	 * Returns the static forward table shared by all nodes, which this class leaves empty.
	 */
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	/**
	 * Reads localDecorable, where no entry is set to true in this class.
	 */
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	/**
	 * Returns the equation for a local key; numParams, numArgs and childAccesses are the keys this
	 * class fills. Any other valid key gives null.
	 */
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	/**
	 * The same count that sized every local table, so indices below it are in bounds for each of
	 * them.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	/**
	 * Full production name. It must match Prodleton.getName and Factory.toString, and the same
	 * text appears in the evalForward message and in reify's error messages.
	 */
	public String getName() {
		return "silver:compiler:extension:strategyattr:prodTraversal";
	}
	/**
	 * Copies this node and, recursively, both children while recording origins. Calling the
	 * getters forces both children first. Each child is duplicated with a null redex, so only the
	 * top node records the redex, while all copies share the same notes.
	 */
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
	// With a redex, the new origin links both this node and the redex; without one, it links only
	// this node. In both cases the flag is set to true and the SET_AT_NEW_OIT marker is used.
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else { oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
		// Unlike updateAnnos, the copy keeps this node's uniqueness flag.
		return new PprodTraversal(oi, isUnique, this.getChild_prod().duplicate(null, notes), this.getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Replaces only the origin info. The child slots are shared unforced, and uniqueness and
	 * genName are kept.
	 */
	public NStrategyExpr updateOriginInfo(final NOriginInfo noi) {
		return new PprodTraversal(noi, isUnique, this.child_prod, this.child_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * The production has no type parameters, so each node reports the plain StrategyExpr type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	/**
	 * Fills the shared tables with this production's equations. Each Lazy's eval runs with the
	 * decorated node being queried as its context. getSourceLocation gives the grammar span
	 * reported when that equation fails. Collection attributes are created on first use and then
	 * given pieces or a base, and plain attributes are stored directly, so running this twice
	 * would replace plain entries but add collection pieces a second time.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse joins prod's unparse, an opening parenthesis, s's unparse and a closing
		// parenthesis. For example, a prod unparsing to "rewrite" and an s unparsing to "x" give
		// "rewrite(x)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return new StringCatter(((StringCatter)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs)), new StringCatter(")"))));
			}
			// Span in the grammar source for this equation, used only for error reporting. The
			// other getSourceLocation methods in this class serve the same purpose for their own
			// equations.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 803, 16, 803, 48, 32633, 32665);
			}
		};
		
		// The errors collection is created only if no earlier definition did so. Either way, the
		// piece below is appended to the same shared collection object.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
			// First errors piece: the errors from looking prod up as a value. This keeps an
			// unknown name reported even though the arity check below then stays silent.
			public final Object eval(final DecoratedNode context) {
				// The lookup node comes from prod's lookupValue and is passed through
				// attrAccessCopy, with this node as origin context, before its errors are read.
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 805, 16, 805, 39, 32686, 32709);
			}
		});
		
		// numParams: the count of input elements handed to s below, i.e. the declared arity of
		// prod, or 0 when the lookup fails.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_807_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
			// numParams is the length of the givenInputElements list this same node supplies to s
			// further below. The Thunk delays that inherited read until length needs it.
			public final Object eval(final DecoratedNode context) {
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() { public Object eval() { return context.childDecorated(i_s).inherited(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs); } }) }, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 807, 29, 807, 57, 32743, 32771);
			}
		};
		
		// numArgs is the number of entries in s's attrRefNames, read lazily through
		// childDecoratedSynthesizedLazy. The arity check compares it with numParams.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_808_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_s, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs) }, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 808, 27, 808, 49, 32800, 32822);
			}
		};
		
		// The same create-if-absent guard is repeated so that this piece works whichever errors
		// definition runs first.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
			// Arity check. The piece is a one-element list only when the lookup found prod and
			// numArgs differs from numParams; otherwise it is empty. For example, a prod with
			// three inputs applied to two strategies gives "Wrong number of arguments to foo:
			// expected 3, got 2", where foo is prod's name.
			public final Object eval(final DecoratedNode context) {
				// The && short-circuits, so when the lookup fails neither local is read. That
				// matters because numParams would then be 0 and would disagree with any non-empty
				// argument list. The message is built lazily, and each count is turned into text
				// with the Integer toString member.
				return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && ((Integer)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_808_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal)).intValue() != ((Integer)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_807_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal)).intValue() ?
					new ConsCell(new Thunk(new Thunk.Evaluable() { public Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable() { public Object eval() { return new StringCatter(new StringCatter("Wrong number of arguments to "), new StringCatter(((StringCatter)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new StringCatter(new StringCatter(": expected "), new StringCatter(((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_807_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal) }, null)), new StringCatter(new StringCatter(", got "), ((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_808_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal) }, null))))))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 810, 4, 812, 11, 32844, 33042);
			}
		});
		
		// Creates the liftedStrategies collection if no earlier definition did.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			// Uses setBase rather than addPiece: the base value is s's liftedStrategies, and no
			// piece is added to this collection in this class.
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 814, 2, 814, 29, 33049, 33076);
			}
		});
		
		// isTotalInProd is true only when prod's full name equals the enclosing block's full name
		// and s reports allTotal. For example, inside production foo, foo(a, b) is true when a and
		// b are both total, while bar(a, b) is false whatever a and b are.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The frame is decorated with no inherited attributes before its fullName is read.
				// Both sides are turned into Java Strings and compared with equals, and the &&
				// skips reading allTotal when the names differ.
				return ((StringCatter)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)).toString().equals(((StringCatter)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext)).toString()) && ((Boolean)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs)).booleanValue();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 816, 22, 816, 83, 33100, 33161);
			}
		};
		
		// Inherited givenInputElements for s: the input elements of prod's named signature when
		// the lookup found prod, or an empty list when it did not, which makes numParams 0.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The found flag is tested before dcl is read, so a failed lookup never reaches
				// dcl. dcl is decorated with no inherited attributes to reach namedSignature,
				// whose inputElements become the result.
				return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? ((NNamedSignature)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 819, 4, 821, 11, 33195, 33291);
			}
		};

		// Creates the containsTraversal collection if absent. CAcontainsTraversal decides how
		// pieces combine.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
			// This production always adds true, with no dependence on its children.
			public final Object eval(final DecoratedNode context) {
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 823, 27, 823, 31, 33323, 33327);
			}
		});
		
		// childAccesses zips three lists by position: the enclosing signature's input names,
		// whether each input type is decorable in env, and s's attrRefNames. Each element has the
		// shape (name, (decorable, maybe attr)). For example, inputs e and n with refs [just
		// "g:a", nothing] give [("e",(d1,just "g:a")), ("n",(d2,nothing))].
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// isDecorable gets env fixed at argument index 1, leaving index 0 open, so map
				// fills that slot with each input type. All three lists are passed lazily as
				// thunks.
				return Pzip3.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public Object eval() { return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature); } }), new Thunk(new Thunk.Evaluable() { public Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() { public Object eval() { return PisDecorable.factory.invokePartial(new int[] { 1 }, new Object[] { context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr) }); } }), new Thunk(new Thunk.Evaluable() { public Object eval() { return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature); } }) }, null); } }), context.childDecoratedSynthesizedLazy(i_s, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 826, 60, 829, 19, 33488, 33615);
			}
		};
		
		// isSuccessTranslation builds a Boolean Expr. When prod is the enclosing production, the
		// Expr is a foldr conjunction over the partial attribute accesses; otherwise it is the
		// literal false.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Example: [("e1",(_,just "g:a")), ("e2",(_,nothing))] with g:a partial folds to
				// "e1.g:a.silver:core:isJust && true". The and constructor is given only its "&&"
				// token at argument index 1, leaving the two operands open for foldr. The && and
				// true tokens take their location from the parsed origin when available, else from
				// bogusLoc.
				return ((StringCatter)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)).toString().equals(((StringCatter)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext)).toString())
					? Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
						new Thunk(new Thunk.Evaluable() { public Object eval() { return Pand.factory.invokePartial(new int[] { 1 }, new Object[] { new Thunk(new Thunk.Evaluable() { public Object eval() { return new TAnd_t(new StringCatter("&&"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }) }); } }),
						new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TTrue_kwd(new StringCatter("true"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })),
						new Thunk(new Thunk.Evaluable() { public Object eval() { return PfilterMap.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NMaybe>() {
							// Lambda given to filterMap. args[0] is one childAccesses element, and
							// the result is just an isJust test Expr for a partial attribute, or
							// nothing, which filterMap drops.
							@Override
							public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// Every layer is wrapped in a Thunk evaluated right away, so the
								// result is produced eagerly when invoke is called.
								return new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									// matchExpr takes snd of snd of the element, the Maybe
									// attribute name, which is the value being matched.
									final Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd()); } });
									return new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										// The failure value is nothing, so children with no
										// attribute, or with a total one, add no conjunct.
										final Thunk<NMaybe> matchFail = new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
											return new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
												return new Pnothing(false);
											} }).eval();
										} });
										// Single-rule match on the Maybe: only a just with a
										// non-total attribute gives a result.
										return new PatternLazy<NMaybe, NMaybe>() {
											@Override
											public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
												final NMaybe scrutineeNode = scrutineeIter;
												// Any scrutinee that is not a Pjust, including
												// nothing, skips to matchFail below.
												if(scrutineeNode instanceof Pjust) {
													// Binds the just payload, the attribute's full name,
													// lazily for the guard and the body.
													final Thunk<StringCatter> pvAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()); } });
													return new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
														final Thunk<NMaybe> nextFail = new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return matchFail.eval(); } });
														return new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
															final Thunk<StringCatter> attrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvAttr.eval(); } });
															// Guard: the attribute is not total in env. When it
															// is total, the element goes to nextFail and becomes
															// nothing.
															return !PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), attrName);
														} }).eval().booleanValue() ? new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
															final Thunk<StringCatter> attrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvAttr.eval(); } });
															// Builds name.attr.silver:core:isJust, with the
															// inner access wrapping the child name and the
															// attribute, and the outer access adding isJust.
															// Each token takes its location from the parsed
															// origin when one exists, otherwise from the fixed
															// Ploc passed beside it.
															return new Pjust(false, new Paccess(originCtx.makeNewConstructionOrigin(true), false,
																new Paccess(originCtx.makeNewConstructionOrigin(true), false,
																	new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst()); } }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 837, 10, 840, 13, 33841, 34016)); } }))),
																	new Thunk(new Thunk.Evaluable() { public Object eval() { return new TDot_t(new StringCatter("."), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 838, 88, 838, 89, 33941, 33942), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																	new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, attrName, new Ploc(false, new StringCatter("StrategyExpr.sv"), 837, 10, 840, 13, 33841, 34016)); } })))),
																new Thunk(new Thunk.Evaluable() { public Object eval() { return new TDot_t(new StringCatter("."), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 838, 100, 838, 101, 33953, 33954), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
																	new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
																		new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 838, 101, 838, 107, 33954, 33960), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } })),
																		new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 838, 107, 838, 108, 33960, 33961), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																		new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
																			new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 838, 108, 838, 112, 33961, 33965), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } })),
																			new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 838, 112, 838, 113, 33965, 33966), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																			new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("isJust"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 838, 113, 838, 119, 33966, 33972), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }))))))));
														} }).eval() : nextFail.eval();
													} }).eval();
												}
												// Reached when the scrutinee is not a just, giving
												// nothing.
												return matchFail.eval();
											}
										}.eval(context, matchExpr.eval());
									} }).eval();
								} }).eval();
							}
							// Runtime type of the lambda: one positional argument of type Pair
							// String (Pair Boolean (Maybe String)) and a result of Maybe Expr,
							// with no named arguments.
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:core:Expr")));
							}
							@Override
							public final String toString() {
								// Display name for the lambda, naming its grammar position.
								return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:836:8";
							}
						}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)); } })))
					: new PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TFalse_kwd(new StringCatter("false"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 842, 23, 842, 28, 34065, 34070), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 831, 4, 842, 30, 33650, 34072);
			}
		};

		// partialTranslation builds a Maybe-typed Expr. When prod is the enclosing production, it
		// builds a case expression. The scrutinees are the accesses to partial attributes. A
		// single rule matches each scrutinee against just(var) with no condition. Its body is just
		// of a call to the enclosing production. The case also gets the flag false, the fallback
		// silver:core:nothing() and the result type Maybe of the output element's type. When prod
		// is not the enclosing production, the result is silver:core:nothing() alone.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Same name test as isTotalInProd. In the call body, annotations come from mapping
				// makeAnnoArg over the signature's namedInputElements, with the output element's
				// name fixed at argument index 0.
				return ((StringCatter)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)).toString().equals(((StringCatter)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext)).toString())
					? new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
							// Scrutinee lambda for flatMap. A child with a partial attribute gives
							// a one-element list holding the access Expr; any other child gives an
							// empty list, so scrutinees stay in childAccesses order.
							@Override
							public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								return new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									// Matches on snd of snd, the Maybe attribute name, exactly as
									// the pattern lambda below does.
									final Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd()); } });
									return new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										// Empty list on failure, so flatMap contributes nothing
										// for this child.
										final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											return new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												return ConsCell.nil;
											} }).eval();
										} });
										return new PatternLazy<NMaybe, ConsCell>() {
											@Override
											public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
												final NMaybe scrutineeNode = scrutineeIter;
												// A nothing scrutinee falls through to matchFail and
												// adds no scrutinee.
												if(scrutineeNode instanceof Pjust) {
													final Thunk<StringCatter> pvAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()); } });
													return new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
														final Thunk<ConsCell> nextFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return matchFail.eval(); } });
														return new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
															final Thunk<StringCatter> attrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvAttr.eval(); } });
															// Same non-total guard as isSuccessTranslation. The
															// scrutinee and pattern lists must agree in length
															// and order, or the match rule's arity breaks.
															return !PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), attrName);
														} }).eval().booleanValue() ? new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
															final Thunk<StringCatter> attrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvAttr.eval(); } });
															// Builds name.attr with no isJust, so the case
															// matches the Maybe value that the attribute itself
															// holds.
															return new ConsCell(new Paccess(originCtx.makeNewConstructionOrigin(true), false,
																new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst()); } }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 856, 12, 859, 15, 34668, 34819)); } }))),
																new Thunk(new Thunk.Evaluable() { public Object eval() { return new TDot_t(new StringCatter("."), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 857, 86, 857, 87, 34766, 34767), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, attrName, new Ploc(false, new StringCatter("StrategyExpr.sv"), 856, 12, 859, 15, 34668, 34819)); } })))), ConsCell.nil);
														} }).eval() : nextFail.eval();
													} }).eval();
												}
												// Non-just scrutinee: empty list.
												return matchFail.eval();
											}
										}.eval(context, matchExpr.eval());
									} }).eval();
								} }).eval();
							}
							@Override
							public final TypeRep getType() {
								// Runtime type: the same Pair argument as before, with a list of
								// Expr as the result.
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr")));
							}
							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:855:10";
							}
						}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal))); } }),
						new ConsCell(new PmatchRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
								// Pattern lambda for flatMap. It emits one decorated pattern for
								// each partial-attribute child, in the same positions the
								// scrutinee lambda used.
								@Override
								public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
									return new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										// Reads the same snd of snd value as the scrutinee lambda,
										// keeping both lambdas driven by identical data.
										final Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd()); } });
										return new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												return new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													return ConsCell.nil;
												} }).eval();
											} });
											return new PatternLazy<NMaybe, ConsCell>() {
												@Override
												public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
													final NMaybe scrutineeNode = scrutineeIter;
													// A nothing scrutinee skips to matchFail and yields
													// no pattern.
													if(scrutineeNode instanceof Pjust) {
														final Thunk<StringCatter> pvAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()); } });
														return new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
															final Thunk<ConsCell> nextFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return matchFail.eval(); } });
															return new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																final Thunk<StringCatter> attrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvAttr.eval(); } });
																// Same predicate as the scrutinee filter above. The
																// two lists must stay the same length and order.
																return !PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), attrName);
															} }).eval().booleanValue() ? new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																final Thunk<StringCatter> attrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvAttr.eval(); } });
																// Builds the pattern silver:core:just(v), where v is
																// the child name, an underscore, then the last
																// colon-separated segment of the attribute name. For
																// example, child "e" with attribute "g:sub:val"
																// gives v = "e_val". The pattern is decorated at
																// once, with grammarName, config, env and frame
																// copied from this node and an empty patternVarEnv.
																return new ConsCell(new Thunk(new Thunk.Evaluable() { public Object eval() { return new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false,
																	new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
																		new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 866, 44, 866, 50, 35077, 35083), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } })),
																		new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 866, 50, 866, 51, 35083, 35084), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																		new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
																			new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 866, 51, 866, 55, 35084, 35088), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } })),
																			new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 866, 55, 866, 56, 35088, 35089), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																			new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("just"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 866, 56, 866, 60, 35089, 35093), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }))))),
																	new Thunk(new Thunk.Evaluable() { public Object eval() { return new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 866, 60, 866, 61, 35093, 35094), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																	new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst()); } }), new Thunk(new Thunk.Evaluable() { public Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("_"), new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(Plast.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() { return Pexplode.invoke(originCtx, new StringCatter(":"), attrName); } }))); } }) }, null); } }) }, null); } }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 864, 15, 869, 18, 34956, 35320)); } }))),
																	new Thunk(new Thunk.Evaluable() { public Object eval() { return new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 866, 106, 866, 107, 35139, 35140), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } })).decorate(context, Util.populateInh(NPattern.num_inh_attrs,
																		new int[] { silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern },
																		new Lazy[] {
																			new Lazy() { public final Object eval(final DecoratedNode context) { return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 864, 15, 869, 18, 34956, 35320); } },
																			new Lazy() { public final Object eval(final DecoratedNode context) { return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 864, 15, 869, 18, 34956, 35320); } },
																			new Lazy() { public final Object eval(final DecoratedNode context) { return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 864, 15, 869, 18, 34956, 35320); } },
																			new Lazy() { public final Object eval(final DecoratedNode context) { return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 864, 15, 869, 18, 34956, 35320); } },
																			new Lazy() { public final Object eval(final DecoratedNode context) { return ConsCell.nil; } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 864, 15, 869, 18, 34956, 35320); } }
																		}), (Lazy)null); } }), ConsCell.nil);
															} }).eval() : nextFail.eval();
														} }).eval();
													}
													// Non-just scrutinee: no pattern for this child.
													return matchFail.eval();
												}
											}.eval(context, matchExpr.eval());
										} }).eval();
									} }).eval();
								}
								@Override
								public final TypeRep getType() {
									// Runtime type: the Pair argument mapped to a list of
									// decorated Pattern, matching the decorate call above.
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
								}
								@Override
								public final String toString() {
									return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:863:13";
								}
							}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal))); } }),
							new Pnothing(false),
							new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 873, 13, 873, 19, 35411, 35417), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })),
									new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 873, 19, 873, 20, 35417, 35418), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }),
									new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
										new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 873, 20, 873, 24, 35418, 35422), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })),
										new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 873, 24, 873, 25, 35422, 35423), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }),
										new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("just"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 873, 25, 873, 29, 35423, 35427), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })))))),
								new Thunk(new Thunk.Evaluable() { public Object eval() { return new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 873, 29, 873, 30, 35427, 35428), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }),
								new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
									new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public Object eval() { return ((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext); } })); } })),
									new Thunk(new Thunk.Evaluable() { public Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NExpr>() {
										@Override
										public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
											return new Thunk<>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
												// Argument lambda mapped over childAccesses,
												// producing one Expr per enclosing input in
												// signature order. These become the positional
												// arguments of the rebuilt call.
												final Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd()); } });
												return new Thunk<>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
													// Used only when the scrutinee is neither a Pjust
													// nor a Pnothing, in which case it raises a runtime
													// error naming the match location.
													final Thunk<NExpr> matchFail = new Thunk<>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return (NExpr)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:874:15\n"))); } });
													return new PatternLazy<NMaybe, NExpr>() {
														@Override
														public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
															final NMaybe scrutineeNode = scrutineeIter;
															// A child with an attribute: the argument is either
															// a direct access or the pattern variable, depending
															// on totality.
															if(scrutineeNode instanceof Pjust) {
																final Thunk<StringCatter> pvAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()); } });
																return new Thunk<>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
																	return new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																		final Thunk<StringCatter> attrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvAttr.eval(); } });
																		// Unlike the filters in isSuccessTranslation and the
																		// scrutinees and patterns above, this test
																		// is not negated. Total attributes are read
																		// directly, and partial ones take the else branch to
																		// the pattern variable.
																		return PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), attrName);
																	} }).eval().booleanValue() ? new Thunk<>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
																		final Thunk<StringCatter> attrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvAttr.eval(); } });
																		// A total attribute is read as name.attr with no
																		// unwrapping.
																		return new Paccess(originCtx.makeNewConstructionOrigin(true), false,
																			new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst()); } }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 874, 15, 890, 62, 35444, 36321)); } }))),
																			new Thunk(new Thunk.Evaluable() { public Object eval() { return new TDot_t(new StringCatter("."), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 880, 95, 880, 96, 35766, 35767), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																			new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, attrName, new Ploc(false, new StringCatter("StrategyExpr.sv"), 874, 15, 890, 62, 35444, 36321)); } }))));
																	} }).eval() : new Thunk<>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
																		// A partial attribute is replaced by the variable
																		// the pattern bound, so the argument is the value
																		// inside the just.
																		final Thunk<StringCatter> attrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvAttr.eval(); } });
																		// Builds the variable name the same way as the
																		// pattern lambda; changing one without the other
																		// would leave the name unbound. For example, "e"
																		// with "g:sub:val" gives "e_val".
																		return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst()); } }), new Thunk(new Thunk.Evaluable() { public Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("_"), new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(Plast.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() { return Pexplode.invoke(originCtx, new StringCatter(":"), attrName); } }))); } }) }, null); } }) }, null); } }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 874, 15, 890, 62, 35444, 36321)); } })));
																	} }).eval();
																} }).eval();
															}
															// A child with no attribute reference passes itself
															// through, possibly wrapped as shown next.
															if(scrutineeNode instanceof Pnothing) {
																// Uses snd of fst, the decorability flag computed by
																// isDecorable. A decorable child becomes
																// silver:core:new(name); any other child becomes
																// just the name.
																return ((Boolean)Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).booleanValue()
																	? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
																		new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
																			new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 884, 45, 884, 51, 35998, 36004), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } })),
																			new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 884, 51, 884, 52, 36004, 36005), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																			new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
																				new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 884, 52, 884, 56, 36005, 36009), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } })),
																				new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 884, 56, 884, 57, 36009, 36010), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																				new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("new"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 884, 57, 884, 60, 36010, 36013), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } })))))),
																		new Thunk(new Thunk.Evaluable() { public Object eval() { return new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 884, 60, 884, 61, 36013, 36014), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }),
																		new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst()); } }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 874, 15, 890, 62, 35444, 36321)); } }))))),
																		new Thunk(new Thunk.Evaluable() { public Object eval() { return new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 884, 71, 884, 72, 36024, 36025), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } }))))); } }))
																	: new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() { return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst()); } }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 874, 15, 890, 62, 35444, 36321)); } })));
															}
															// Reached only for a scrutinee that is neither just
															// nor nothing, which raises the error from
															// matchFail.
															return matchFail.eval();
														}
													}.eval(context, matchExpr.eval());
												} }).eval();
											} }).eval();
										}
										@Override
										public final TypeRep getType() {
											// Runtime type: the Pair argument mapped to a single
											// Expr.
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
										}
										@Override
										public final String toString() {
											return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:874:15";
										}
									}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal) }, null); } }),
									new Thunk(new Thunk.Evaluable() { public Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() { public Object eval() { return PmakeAnnoArg.factory.invokePartial(new int[] { 0 }, new Object[] { new Thunk(new Thunk.Evaluable() { public Object eval() { return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); } }) }); } }), new Thunk(new Thunk.Evaluable() { public Object eval() { return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature); } }) }, null); } })); } }))),
								new Thunk(new Thunk.Evaluable() { public Object eval() { return new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 890, 62, 890, 63, 36321, 36322), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }))), ConsCell.nil),
						Boolean.valueOf(false),
						new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 893, 22, 893, 28, 36376, 36382), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })),
								new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 893, 28, 893, 29, 36382, 36383), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }),
								new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 893, 29, 893, 33, 36383, 36387), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })),
									new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 893, 33, 893, 34, 36387, 36388), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }),
									new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("nothing"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 893, 34, 893, 41, 36388, 36395), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })))))),
							new Thunk(new Thunk.Evaluable() { public Object eval() { return new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 893, 41, 893, 42, 36395, 36396), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }),
							new Thunk(new Thunk.Evaluable() { public Object eval() { return new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 893, 42, 893, 43, 36396, 36397), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })),
						new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Maybe"), new ConsCell(new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), ConsCell.nil), Boolean.valueOf(true), Boolean.valueOf(false)),
							new Thunk(new Thunk.Evaluable() { public Object eval() { return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))); } })))
					: new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 895, 23, 895, 29, 36549, 36555), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })),
							new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 895, 29, 895, 30, 36555, 36556), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }),
							new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 895, 30, 895, 34, 36556, 36560), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })),
								new Thunk(new Thunk.Evaluable() { public Object eval() { return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 895, 34, 895, 35, 36560, 36561), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }),
								new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public Object eval() { return new TIdLower_t(new StringCatter("nothing"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 895, 35, 895, 42, 36561, 36568), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } })))))),
						new Thunk(new Thunk.Evaluable() { public Object eval() { return new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 895, 42, 895, 43, 36568, 36569), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }),
						new Thunk(new Thunk.Evaluable() { public Object eval() { return new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 895, 43, 895, 44, 36569, 36570), new Thunk(new Thunk.Evaluable() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))))); } }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 844, 4, 895, 46, 34128, 36572);
			}
		};
	}
	/**
	 * Reflection descriptor. It rebuilds nodes from ASTs in reify, builds them from arrays in
	 * constructDirect, and exposes names, types and counts that must agree with the static arrays
	 * above.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PprodTraversal> {
		/**
		 * Rebuilds a node from an AST. In order, it checks the result type, the child count and
		 * the annotation names, then reifies prod, s and genName one by one, and each failure
		 * names the part that failed.
		 */
		public PprodTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// annotationNames and annotationASTs must be parallel arrays.
			assert (annotationNames.length == annotationASTs.length);
			// genName sits at position 0 in both annotation arrays.
			final int ia_silver_compiler_extension_strategyattr_genName = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with StrategyExpr, or a SilverError reports
			// both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:prodTraversal AST.");
			}
			// Exactly two child ASTs are required, matching i_prod and i_s.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName" };
			// Arrays.equals requires exactly one name, genName, so a missing or extra annotation
			// is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object prod;
			final Object s;
			final Object genName;
			// Each child is reified against its declared nonterminal. A failure is rethrown as
			// ChildReifyTraceException carrying the production name, the child name, the count 2
			// and the child's index.
			try {
				prod = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_prod]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "prod", 2, 0, e);
			}
			try {
				s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), childASTs[i_s]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "s", 2, 1, e);
			}
			try {
				// genName is reified as a String; a failure is wrapped with the production and
				// annotation names.
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin records the source AST and rules and is marked as set from reification.
			return new PprodTraversal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), prod, s, genName);
		}
		
		/**
		 * Builds a node from positional arrays with no length checks. Arrays shorter than expected
		 * throw ArrayIndexOutOfBoundsException.
		 */
		public PprodTraversal constructDirect(final Object[] children, final Object[] annotations)
		{
			// counter walks children in i_prod, i_s order.
			int counter = 0;
			final Object prod = children[counter];
			counter++;
			final Object s = children[counter];
			counter++;
			// The counter restarts at 0 because annotations are a separate array.
			counter = 0;
			final Object genName = annotations[counter];
			counter++;
			// No origin, and non-unique.
			return new PprodTraversal(prod, s, genName);
		}
		
		public String getName() {
			return "silver:compiler:extension:strategyattr:prodTraversal";
		}
		/**
		 * Links the production to the StrategyExpr nonterminal descriptor.
		 */
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		/**
		 * Signature text: two positional children and the named genName String, producing
		 * StrategyExpr.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:QName silver:compiler:extension:strategyattr:StrategyExprs; genName::String)";
		}
		/**
		 * Must agree with getNumberOfChildren and the child count that reify checks.
		 */
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * Returns the shared static table; changes to it affect every node.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Every node returns the same shared descriptor.
	 */
	public RTTIManager.Prodleton<PprodTraversal> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory used to build nodes from positional arguments.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	/**
	 * Factory whose invoke and getType describe the production as a callable function.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		/**
		 * Maps children[0] to prod, children[1] to s and annotations[0] to genName, with no length
		 * checks.
		 */
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The node gets a fresh construction origin from originCtx and is built non-unique.
		return new PprodTraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
	}
	/**
	 * Function type taking a QName and a StrategyExprs positionally plus a named genName of type
	 * String, and returning StrategyExpr.
	 */
	public final AppTypeRep getType()
	{
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "genName" }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
	}
	/**
	 * Display name; matches getName.
	 */
	public final String toString()
	{
		return "silver:compiler:extension:strategyattr:prodTraversal";
	}
	}
}
