/*
 * Computes the result of a name lookup from four children: the kind of thing looked up, the list
 * of declarations found, the name and its location. Its four synthesized attributes are equations
 * kept in one static table shared by all instances, filled by initProductionAttributeDefinitions
 * during grammar set-up and read through getSynthesized. found tests that the list is non-empty
 * and dcl is its head; fullName and errors both branch on found, which they read through the
 * decorated context.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.langutil.Perr;

/**
 * The production `silver:compiler:definition:core:customLookup`: the declarations of kind `kind`
 * found for `name` (written at `loc`). Found when there is at least one; the first is the one
 * used; otherwise one error says the name is undeclared.
 */
public final class PcustomLookup extends NQNameLookup {
	public static final int i_kind = 0;
	public static final int i_dcls = 1;
	public static final int i_name = 2;
	public static final int i_loc = 3;

	/**
	 * Indexed by the QNameLookup synthesized indices from Init; the slots stay null until
	 * initProductionAttributeDefinitions runs.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NQNameLookup.num_syn_attrs];

	private Object kind;
	private Object dcls;
	private Object name;
	private Object loc;

	public PcustomLookup(final NOriginInfo origin, final boolean isUnique, final Object kind, final Object dcls, final Object name, final Object loc) {
		super(origin, isUnique);
		this.kind = kind;
		this.dcls = dcls;
		this.name = name;
		this.loc = loc;
	}

	public StringCatter getChild_kind() {
		final StringCatter result = (StringCatter) Util.demand(kind);
		kind = result;
		return result;
	}

	public ConsCell getChild_dcls() {
		final ConsCell result = (ConsCell) Util.demand(dcls);
		dcls = result;
		return result;
	}

	public StringCatter getChild_name() {
		final StringCatter result = (StringCatter) Util.demand(name);
		name = result;
		return result;
	}

	public NLocation getChild_loc() {
		final NLocation result = (NLocation) Util.demand(loc);
		loc = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_kind: return getChild_kind();
		case i_dcls: return getChild_dcls();
		case i_name: return getChild_name();
		case i_loc: return getChild_loc();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_kind: return kind;
		case i_dcls: return dcls;
		case i_name: return name;
		case i_loc: return loc;
		default: return null;
		}
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// There is no bounds check beyond the array's own: an index at or past the count throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:customLookup";
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// True exactly when at least one declaration was found; getChild_dcls forces the
				// list here.
				return !((PcustomLookup) context.getNode()).getChild_dcls().nil();
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Takes the first declaration; fullName reads dcl only after found is true.
				return ((PcustomLookup) context.getNode()).getChild_dcls().head();
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final PcustomLookup self = (PcustomLookup) context.getNode();
				// Branches on found, read through the decorated context; dcl is demanded only in
				// the found branch.
				if (((Boolean) context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()) {
					final Object dcl = context.synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
					// Decorates the declaration with this node's context as parent and no
					// inherited equations, then reads the env grammar's ValueDclInfo fullName from
					// it.
					return ((Decorable) dcl).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
				}
				// For kind "value" and name "x" the fallback is "undeclared:value:x", so an
				// unresolved name still gets a full name that is distinct from others.
				return new StringCatter("undeclared:" + self.getChild_kind() + ":" + self.getChild_name());
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final PcustomLookup self = (PcustomLookup) context.getNode();
				// A found name contributes no errors: the empty list, not null.
				if (((Boolean) context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()) return ConsCell.nil;
				// Example: kind "value" and name "foo" give the message Undeclared value 'foo'.
				final StringCatter msg = new StringCatter("Undeclared " + self.getChild_kind() + " '" + self.getChild_name() + "'.");
				// The error is placed at loc, passed as the raw field, so it may still be
				// unevaluated; the error is returned as a one-element list.
				return new ConsCell(new Perr(null, false, self.loc, msg), ConsCell.nil);
			}
		};
	}
}
