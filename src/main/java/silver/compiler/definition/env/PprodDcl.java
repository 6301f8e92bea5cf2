/*
 * Production declaration wrapping a lazily forced signature; its fullName comes from the decorated
 * signature's own fullName, which is how PgetValueDcl finds a production by name, and its
 * namedSignature attribute returns the signature itself.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Util;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:env:prodDcl: the declaration of a production, by its signature.
 */
public final class PprodDcl extends NValueDclInfo {
	public static final int i_namedSignature = 0;

	/**
	 * ValueDclInfo equation table; only fullName and namedSignature get entries, and the others
	 * stay null.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];

	private Object namedSignature;

	public PprodDcl(final NOriginInfo origin, final boolean isUnique, final Object namedSignature) {
		super(origin, isUnique);
		this.namedSignature = namedSignature;
	}

	/**
	 * A child that is not an NNamedSignature fails here with ClassCastException; the forced value
	 * replaces the field.
	 */
	public NNamedSignature getChild_namedSignature() {
		final NNamedSignature result = (NNamedSignature) Util.demand(namedSignature);
		namedSignature = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_namedSignature: return getChild_namedSignature();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_namedSignature: return namedSignature;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:prodDcl";
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Example: a prodDcl over a namedSignature with fullName g:plus gives fullName
				// g:plus, so getValueDcl(g:plus, env) returns this declaration.
				return context.childDecorated(i_namedSignature).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
			}
		};
		// Returns the undecorated child, unlike the fullName equation, which reads through the
		// decorated child.
		synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PprodDcl) context.getNode()).getChild_namedSignature();
			}
		};
	}
}
