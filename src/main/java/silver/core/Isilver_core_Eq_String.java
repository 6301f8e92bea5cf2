/*
 * Equality dictionary for strings. The shared eq factory demands both arguments and compares their
 * toString text, so two StringCatters built differently but spelling the same text compare equal.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * The instance Eq String: strings are equal when their text is.
 */
public class Isilver_core_Eq_String implements CEq {
	private static final NodeFactory<Boolean> eq = new NodeFactory<Boolean>() {
		@Override
		public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return Boolean.valueOf(Util.demand(args[0]).toString().equals(Util.demand(args[1]).toString()));
		}

		@Override
		public TypeRep getType() {
			final TypeRep string = Types.base("String");
			// The reported type is a two-argument function from two Strings to Boolean.
			return Types.fn(string, string, Types.base("Boolean"));
		}
	};

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return eq;
	}
}
