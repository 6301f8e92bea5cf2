/*
 * String semigroup dictionary. The shared append factory demands both strings and builds one
 * StringCatter from the two, so "ab" appended to "cd" gives "abcd".
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

/**
 * The instance Semigroup String: append is concatenation.
 */
public class Isilver_core_Semigroup_String {
	private static final NodeFactory<StringCatter> append = new NodeFactory<StringCatter>() {
		@Override
		public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Both operands are demanded up front, unlike list alternation, which leaves its
			// second list unevaluated.
			return new StringCatter((StringCatter) Util.demand(args[0]), (StringCatter) Util.demand(args[1]));
		}

		@Override
		public TypeRep getType() {
			final TypeRep string = Types.base("String");
			return Types.fn(string, string, string);
		}
	};

	public NodeFactory<StringCatter> getMember_append() {
		return append;
	}
}
