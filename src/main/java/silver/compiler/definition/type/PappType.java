/*
 * Represents the application of a type constructor to one argument type as a node with two
 * children, ctor and arg. Both are held as possibly unevaluated objects until first asked for. The
 * typed accessors demand a child and store the result back, and getChild and getChildLazy reach
 * the same two slots by index. The class-wide synthesizedAttributes table is filled by
 * initProductionAttributeDefinitions and read by getSynthesized, so its entries are null until
 * that setup has run.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.Util;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:type:appType: a type constructor applied to one argument.
 */
public final class PappType extends NType {
	public static final int i_ctor = 0;
	public static final int i_arg = 1;

	/**
	 * One table is shared by every appType node; it is sized by NType.num_syn_attrs and indexed by
	 * the Init attribute constants.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];

	private Object ctor;
	private Object arg;

	public PappType(final NOriginInfo origin, final boolean isUnique, final Object ctor, final Object arg) {
		super(origin, isUnique);
		this.ctor = ctor;
		this.arg = arg;
	}

	public NType getChild_ctor() {
		// Storing the demanded value back means getChildLazy(i_ctor) then returns the NType itself
		// rather than what the constructor received.
		final NType result = (NType) Util.demand(ctor);
		ctor = result;
		return result;
	}

	public NType getChild_arg() {
		final NType result = (NType) Util.demand(arg);
		arg = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_ctor: return getChild_ctor();
		case i_arg: return getChild_arg();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_ctor: return ctor;
		case i_arg: return arg;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:appType";
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	static void initProductionAttributeDefinitions() {
		// Both isData and typeName are taken from the decorated ctor child. For example,
		// appType(nonterminalType("silver:core:Maybe", ...), arg) reports typeName
		// "silver:core:Maybe" and the ctor's isData, whatever arg is.
		synthesizedAttributes[Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(i_ctor).synthesized(Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(i_ctor).synthesized(Init.silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type);
			}
		};
	}
}
