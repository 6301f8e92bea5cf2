package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * The instance Alt List: alternation of lists is concatenation.
 */
public class Isilver_core_Alt_List {
	private static final NodeFactory<ConsCell> alt = new NodeFactory<ConsCell>() {
		@Override
		public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// The second list is not forced: append reads it only once the first runs out.
			return ((ConsCell) Util.demand(args[0])).append(args[1]);
		}

		@Override
		public TypeRep getType() {
			final TypeRep list = Types.list(Types.base("a"));
			return Types.fn(list, list, list);
		}
	};

	public NodeFactory<ConsCell> getMember_alt() {
		return alt;
	}
}
