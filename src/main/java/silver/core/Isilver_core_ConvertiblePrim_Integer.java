/*
 * Supplies the Integer conversion dictionary. One shared NodeFactory demands its argument, formats
 * it with String.valueOf and wraps the digits in a StringCatter; for example, -42 gives "-42".
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

/**
 * The instance ConvertiblePrim Integer: toString gives the decimal digits.
 */
public class Isilver_core_ConvertiblePrim_Integer {
	private static final NodeFactory<StringCatter> toString = new NodeFactory<StringCatter>() {
		@Override
		public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return new StringCatter(String.valueOf((Integer) Util.demand(args[0])));
		}

		@Override
		public TypeRep getType() {
			// The factory's type is a one-argument function from Integer to String.
			return Types.fn(Types.base("Integer"), Types.base("String"));
		}
	};

	public NodeFactory<StringCatter> getMember_toString() {
		return toString;
	}
}
