/*
 * Length dictionary for lists. The shared factory demands the list, asks ConsCell for its length
 * and boxes the count; for example, [a, b, c] gives 3.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * The instance Length [a]: the number of elements.
 */
public class Isilver_core_Length_List_a0 {
	private static final NodeFactory<Integer> length = new NodeFactory<Integer>() {
		@Override
		public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return Integer.valueOf(((ConsCell) Util.demand(args[0])).length());
		}

		@Override
		public TypeRep getType() {
			// The reported type is from a list of a to Integer, with a left as a type variable.
			return Types.fn(Types.list(Types.base("a")), Types.base("Integer"));
		}
	};

	public NodeFactory<Integer> getMember_length() {
		return length;
	}
}
