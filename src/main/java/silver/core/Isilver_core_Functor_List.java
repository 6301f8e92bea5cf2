/*
 * Implements list map lazily. The shared factory demands only the list argument, and the helper
 * builds each result cell from two thunks: one applies the function to the head, the other maps
 * the rest. No element is transformed until a consumer reads it.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;

/**
 * The instance Functor List: map applies a function to every element, each one on demand.
 */
public class Isilver_core_Functor_List {
	private static final NodeFactory<ConsCell> map = new NodeFactory<ConsCell>() {
		@Override
		public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return map(originCtx, args[0], (ConsCell) Util.demand(args[1]));
		}

		@Override
		public TypeRep getType() {
			final TypeRep a = Types.base("a"), b = Types.base("b");
			return Types.fn(Types.fn(a, b), Types.list(a), Types.list(b));
		}
	};

	/**
	 * The recursion sits inside the tail thunk, so a result cell is built only when its
	 * predecessor's tail is read. The function value fn is demanded afresh inside each element
	 * thunk.
	 */
	private static ConsCell map(final OriginContext originCtx, final Object fn, final ConsCell list) {
		// An empty list maps to the shared empty list.
		if (list.nil()) return ConsCell.nil;
		return new ConsCell(
			new Thunk<Object>(() -> ((NodeFactory<?>) Util.demand(fn)).invoke(originCtx, new Object[] { new Thunk<Object>(list::head) }, null)),
			new Thunk<Object>(() -> map(originCtx, fn, list.tail())));
	}

	public NodeFactory<ConsCell> getMember_map() {
		return map;
	}
}
