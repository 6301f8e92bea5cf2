/*
 * Represents a qualified name as a leading Name, a ':' token and the remaining qualified name, so
 * a chain of these nodes spells out the whole path. Its name attribute joins the leading part, a
 * colon and the rest's name, and unparse reuses that string. lookupValue is handed to the helper
 * in PqNameId. The attribute thunks live in static tables shared by all instances and are
 * installed by initProductionAttributeDefinitions. The nested Prodleton rebuilds the node from an
 * AST, validating type, child count and annotations, and reifies all three children in index
 * order.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The production `silver:compiler:definition:core:qNameCons`, `id:q`: a name qualified by one
 * more part. Its name and unparse join the parts with ':'; it looks the whole name up as a value.
 */
public final class PqNameCons extends NQName {
	public static final int i_id = 0;
	public static final int i_colon = 1;
	public static final int i_q = 2;

	/**
	 * Entries line up with the i_ constants; reify loops over childTypes and childNames by index,
	 * so reordering either array breaks reification.
	 */
	public static final String[] childNames = {"id", "colon", "q"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", "silver:compiler:definition:core:Colon_t", "silver:compiler:definition:core:QName"};
	/**
	 * One row per child, each sized for the inherited attributes of that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	/**
	 * Indexed by the QName attribute ids in Init; only name, unparse and lookupValue are defined
	 * in this class.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NQName.num_syn_attrs];

	static {
		// Only the two nonterminal children get inherited-attribute rows; the colon token's row at
		// index 1 stays null.
		childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
	}

	private Object id;
	private Object colon;
	private Object q;

	public PqNameCons(final NOriginInfo origin, final boolean isUnique, final Object id, final Object colon, final Object q) {
		super(origin, isUnique);
		this.id = id;
		this.colon = colon;
		this.q = q;
	}

	/**
	 * Demands the leading Name and caches it in the field, as every getter here does.
	 */
	public NName getChild_id() {
		final NName result = (NName) Util.demand(id);
		id = result;
		return result;
	}

	public TColon_t getChild_colon() {
		final TColon_t result = (TColon_t) Util.demand(colon);
		colon = result;
		return result;
	}

	public NQName getChild_q() {
		final NQName result = (NQName) Util.demand(q);
		q = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_id: return getChild_id();
		case i_colon: return getChild_colon();
		case i_q: return getChild_q();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_id: return id;
		case i_colon: return colon;
		case i_q: return q;
		default: return null;
		}
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		// Returns a child's row, which is null for the colon token; an index past 2 throws instead
		// of returning null.
		return childInheritedAttributes[index];
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:qNameCons";
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Demands name on both decorated children and joins them around a colon; for
				// example, "a" and "b:c" give "a:b:c", with the rest's name coming recursively
				// through q.
				return new StringCatter((StringCatter) context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
					new StringCatter(new StringCatter(":"), (StringCatter) context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)));
			}
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Reads this node's own name attribute, so unparse and name always give the same
				// string here.
				return context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Passes the context and only the leading Name child, not q, to
				// PqNameId.lookupValue.
				return PqNameId.lookupValue(context, ((PqNameCons) context.getNode()).getChild_id());
			}
		};
	}

	public static final RTTIManager.Prodleton<PqNameCons> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PqNameCons> getProdleton() {
		return prodleton;
	}

	/**
	 * Rebuilds a qNameCons from an AST: checks the type, the child count and that there are no
	 * annotations, then reifies the Name, the ':' token and the rest of the name.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PqNameCons> {
		@Override
		public PqNameCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QName");
			// Reification fails unless the requested type unifies with QName.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameCons AST.");
			}
			// Exactly three child ASTs are required: id, colon and q.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:qNameCons expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// No annotations are declared, so only an empty annotationNames array is accepted.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:qNameCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object[] c = new Object[3];
			for (int i = 0; i < 3; i++) {
				try {
					// Each child is reified against its type from childTypes in index order; the
					// first failure stops the loop and is rewrapped with that child's name and
					// index.
					c[i] = Reflection.reify(rules, new BaseTypeRep(childTypes[i]), childASTs[i]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:core:qNameCons", childNames[i], 3, i, e);
				}
			}
			// The origin records the source AST and the rules and marks the node as set from
			// reification.
			return new PqNameCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[i_id], c[i_colon], c[i_q]);
		}

		@Override
		public PqNameCons constructDirect(final Object[] children, final Object[] annos) {
			// Bypasses every check: the origin is null, annotations are ignored, and the children
			// are stored as given, in the given order.
			return new PqNameCons(null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:qNameCons";
		}

		@Override
		public RTTIManager.Nonterminalton<NQName> getNonterminalton() {
			return NQName.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:QName ::= silver:compiler:definition:core:Name silver:compiler:definition:core:Colon_t silver:compiler:definition:core:QName)";
		}

		@Override
		public int getChildCount() {
			return 3;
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
