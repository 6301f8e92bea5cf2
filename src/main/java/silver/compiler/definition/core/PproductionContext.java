/*
 * Supplies the block context for code inside a production and derives all three of its attributes
 * from the single signature child. The signature itself is returned undecorated, while the full
 * name and the left-hand-side type name are read as synthesized attributes of the decorated
 * signature. The thunks live in a static table shared by all instances.
 * initProductionAttributeDefinitions installs them and has to run before any of these attributes
 * is demanded.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.Util;

import silver.compiler.definition.env.NNamedSignature;
import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:productionContext`: code inside a production
 * with the given signature. It gives the signature, the production's full name and the full name
 * of its left-hand-side nonterminal.
 */
public final class PproductionContext extends NBlockContext {
	public static final int i_signature = 0;

	/**
	 * Indexed by the BlockContext attribute ids from Init; only signature, fullName and lhsNtName
	 * are set here, so every other slot stays null.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NBlockContext.num_syn_attrs];

	private Object signature;

	public PproductionContext(final NOriginInfo origin, final boolean isUnique, final Object signature) {
		super(origin, isUnique);
		this.signature = signature;
	}

	public NNamedSignature getChild_signature() {
		final NNamedSignature result = (NNamedSignature) Util.demand(signature);
		signature = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_signature: return getChild_signature();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_signature: return signature;
		default: return null;
		}
	}

	/**
	 * A direct lookup in the shared static table; the result is the same for every instance.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionContext";
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Returns the plain signature node from the child getter, not the decorated child
				// that the other two attributes use.
				return ((PproductionContext) context.getNode()).getChild_signature();
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Decorates the signature child and passes its fullName along unchanged.
				return context.childDecorated(i_signature).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Follows the signature to its outputElement, then to that element's typerep, and
				// then to the type's typeName, so the result is the type name of the output
				// element.
				final Node outputElement = (Node) context.childDecorated(i_signature).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature);
				final Node typerep = (Node) outputElement.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
				return typerep.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type);
			}
		};
	}
}
