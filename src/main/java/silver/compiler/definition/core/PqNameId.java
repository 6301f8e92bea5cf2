/*
 * Represents a QName made of one Name child and defines three of QName's synthesized attributes
 * for it: name is taken from the child, unparse reuses name, and lookupValue wraps the value
 * declarations found under that name in the inherited env into a customLookup node. The attribute
 * definitions live in a static table that every instance shares and that
 * initProductionAttributeDefinitions fills; until that runs, getSynthesized returns null for every
 * index. The child is stored as given and demanded on first typed access. The nested Prodleton
 * rebuilds a node from an AST after checking its type, arity and annotations, or builds one
 * directly from a child array.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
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

import java.util.Arrays;

import silver.compiler.definition.env.PgetValueDcl;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PoriginOriginInfo;

/**
 * The production `silver:compiler:definition:core:qNameId`: an unqualified name. Its name and
 * unparse are the Name's; it looks that name up as a value in the environment.
 */
public final class PqNameId extends NQName {
	/**
	 * Index of the only child; it selects the row of childInheritedAttributes, the getChild cases
	 * and the child decorated in the name definition.
	 */
	public static final int i_name = 0;

	public static final String[] childNames = {"name"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name"};
	/**
	 * One row per child; a row holds that child's inherited-attribute definitions, indexed by the
	 * child's own inherited indices.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * Indexed by QName synthesized-attribute indices from Init; slots this production does not
	 * define stay null.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NQName.num_syn_attrs];

	static {
		childInheritedAttributes[i_name] = new Lazy[NName.num_inh_attrs];
	}

	/**
	 * Holds the constructor's possibly unevaluated value until getChild_name replaces it with the
	 * demanded Name.
	 */
	private Object name;

	public PqNameId(final NOriginInfo origin, final boolean isUnique, final Object name) {
		super(origin, isUnique);
		this.name = name;
	}

	public NName getChild_name() {
		final NName result = (NName) Util.demand(name);
		// Because the result is cached here, later getChildLazy calls return the Name itself
		// rather than the original value.
		name = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_name: return getChild_name();
		// Any index other than 0 yields null rather than an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_name: return name;
		default: return null;
		}
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		// Unlike getChild, an index other than 0 throws ArrayIndexOutOfBoundsException, since the
		// array has one row.
		return childInheritedAttributes[index];
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:qNameId";
	}

	/**
	 * Where a name was written: its token's location, else bogusLoc.
	 */
	static Object nameLocation(final OriginContext originCtx, final NName n) {
		// Only a lower-case identifier Name exposes its token here; for any other Name production
		// the location is bogusLoc.
		if (n instanceof PnameIdLower) return ((PnameIdLower) n).getChild_id().location;
		return PbogusLoc.invoke(originCtx);
	}

	/**
	 * lookupValue of a QName whose full name is this node's name: a customLookup of the value
	 * declarations of that name in the inherited env, located at the given name.
	 */
	static Object lookupValue(final DecoratedNode context, final NName located) {
		final OriginContext originCtx = new OriginContext(context.getNode(), null);
		// Both reads are lazy, so name and env are evaluated only when the customLookup or its
		// declaration thunk demands them.
		final Object fullName = context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		final Object env = context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName);
		// The same fullName feeds getValueDcl and is passed as the looked-up name; the
		// declarations and the location are thunked, so building the node runs no env search.
		return new PcustomLookup(originCtx.makeNewConstructionOrigin(true), false, new StringCatter("value"),
			new Thunk<Object>(() -> PgetValueDcl.invoke(originCtx, fullName, env)), fullName,
			new Thunk<Object>(() -> nameLocation(originCtx, located)));
	}

	/**
	 * Must run before any decorated qNameId requests these attributes; each assignment fills one
	 * slot of the shared table.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(i_name).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Reads this node's own name attribute, so unparse always equals the child's name.
				return context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The location comes from this node's Name child, via nameLocation.
				return lookupValue(context, ((PqNameId) context.getNode()).getChild_name());
			}
		};
	}

	public static final RTTIManager.Prodleton<PqNameId> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PqNameId> getProdleton() {
		return prodleton;
	}

	/**
	 * Rebuilds a qNameId from an AST: checks the type, the child count and that there are no
	 * annotations, then reifies the Name.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PqNameId> {
		@Override
		public PqNameId reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QName");
			// The checks run in this order, so a wrong type is reported even when the child count
			// is also wrong.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameId AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:qNameId expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected names are empty, so any annotation at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:qNameId expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_name;
			try {
				c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_name]);
			} catch (final SilverException e) {
				// Wrapping records the production, child name, arity and index, so a failure deep
				// in the tree can be traced to this child.
				throw new ChildReifyTraceException("silver:compiler:definition:core:qNameId", "name", 1, i_name, e);
			}
			// The origin marks the node as built by reification; isUnique is false.
			return new PqNameId(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_name);
		}

		@Override
		public PqNameId constructDirect(final Object[] children, final Object[] annos) {
			// No origin is recorded and annos is ignored; children[0] may be an unevaluated value
			// that getChild_name demands later.
			return new PqNameId(null, false, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:qNameId";
		}

		@Override
		public RTTIManager.Nonterminalton<NQName> getNonterminalton() {
			return NQName.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:QName ::= silver:compiler:definition:core:Name)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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
}
