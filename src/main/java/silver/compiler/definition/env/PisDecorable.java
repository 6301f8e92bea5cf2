/*
 * Decides decorability by peeling type applications down to their head constructor: a nonterminal
 * type that is not data counts, and any other head does not; factory exposes the same check as a
 * first-class two-argument function.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;

/**
 * Function silver:compiler:definition:env:isDecorable: whether a type is a nonterminal type (possibly
 * applied to arguments) that is not a data type.
 */
public final class PisDecorable {
	private PisDecorable() {
	}

	public static Boolean invoke(final OriginContext originCtx, final Object type, final Object env) {
		try {
			NType head = (NType) Util.demand(type);
			while (head instanceof PappType) head = ((PappType) head).getChild_ctor();
			return head instanceof PnonterminalType && !((PnonterminalType) head).getChild_data();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:isDecorable", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new NodeFactory<Boolean>() {
		@Override
		public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PisDecorable.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public TypeRep getType() {
			// Curried function type: a two-parameter function constructor with no named
			// parameters, applied to Type, then Env, then the Boolean result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
				new BaseTypeRep("silver:compiler:definition:type:Type")),
				new BaseTypeRep("silver:compiler:definition:env:Env")),
				new BaseTypeRep("Boolean"));
		}

		@Override
		public String toString() {
			return "silver:compiler:definition:env:isDecorable";
		}
	};
}
