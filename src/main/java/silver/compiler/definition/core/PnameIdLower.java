/*
 * Represents a Name built from a single lower-case identifier token and defines its name attribute
 * as that token's lexeme. The per-production attribute tables are static arrays shared by every
 * instance. initProductionAttributeDefinitions fills the name slot, and it must run before that
 * attribute is demanded, because getSynthesized only indexes the table. The nested Prodleton
 * rebuilds a node from an AST during reification, checking the type, child count and annotations
 * before it reifies the token. It also builds nodes directly from a children array.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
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
 * The production `silver:compiler:definition:core:nameIdLower`: a Name made of one lower-case
 * identifier token; its name is the token's lexeme.
 */
public final class PnameIdLower extends NName {
	public static final int i_id = 0;

	/**
	 * These line up with the child index, giving the name and type of child i_id as reported by
	 * the Prodleton's getChildNames and getChildTypes.
	 */
	public static final String[] childNames = {"id"};
	public static final String[] childTypes = {"silver:compiler:definition:core:IdLower_t"};
	/**
	 * One row per child; nothing in this class fills the row for the token child, so it stays null
	 * here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * Sized by the Name nonterminal's attribute count and indexed by the ids in Init; slots that
	 * this production never defines stay null.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];

	private Object id;

	public PnameIdLower(final NOriginInfo origin, final boolean isUnique, final Object id) {
		super(origin, isUnique);
		this.id = id;
	}

	public TIdLower_t getChild_id() {
		final TIdLower_t result = (TIdLower_t) Util.demand(id);
		id = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_id: return getChild_id();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_id: return id;
		default: return null;
		}
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		// Looks up the shared table by child index, so any index other than 0 throws
		// ArrayIndexOutOfBoundsException instead of returning null.
		return childInheritedAttributes[index];
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:nameIdLower";
	}

	static void initProductionAttributeDefinitions() {
		// Installs one thunk in the shared table; it reads the node out of the decorated context,
		// so a single Lazy serves every instance.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The token is demanded through getChild_id and its lexeme field is returned
				// directly, so the name is exactly the identifier text.
				return ((PnameIdLower) context.getNode()).getChild_id().lexeme;
			}
		};
	}

	public static final RTTIManager.Prodleton<PnameIdLower> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PnameIdLower> getProdleton() {
		return prodleton;
	}

	/**
	 * Rebuilds a nameIdLower from an AST: checks the type, the child count and that there are no
	 * annotations, then reifies the token.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnameIdLower> {
		@Override
		public PnameIdLower reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
			// Unification with Name must succeed; otherwise the AST was asked to produce some
			// other type, and reification stops with an error.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nameIdLower AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:nameIdLower expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The production declares no annotations, so only an empty annotationNames array
			// passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nameIdLower expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_id;
			try {
				// Only the token child is reified, as an IdLower_t; a failure is rewrapped with
				// the production name, the child name, the child count and the index, which shows
				// where in the AST it happened.
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[i_id]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nameIdLower", "id", 1, i_id, e);
			}
			// The new node's origin records the source AST and the rules and marks the node as set
			// from reification.
			return new PnameIdLower(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_id);
		}

		@Override
		public PnameIdLower constructDirect(final Object[] children, final Object[] annos) {
			// Skips every check and all origin tracking: the origin is null, annotations are
			// ignored, and children[0] is stored as given.
			return new PnameIdLower(null, false, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:nameIdLower";
		}

		@Override
		public RTTIManager.Nonterminalton<NName> getNonterminalton() {
			return NName.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Name ::= silver:compiler:definition:core:IdLower_t)";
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
