package common;

/**
 * A function value: a production or function that can be applied to arguments.
 */
public abstract class NodeFactory<T> {
	/**
	 * @param args the positional arguments, possibly lazy
	 * @param namedArgs the named arguments (annotations), or null
	 */
	public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

	public abstract TypeRep getType();

	/**
	 * This function with the arguments at the given positions already supplied; the result takes
	 * the remaining positional arguments, in order.
	 */
	public NodeFactory<T> invokePartial(final int[] indices, final Object[] values) {
		final NodeFactory<T> whole = this;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedArgs) {
				final Object[] all = new Object[indices.length + rest.length];
				int next = 0;
				for (int i = 0, k = 0; i < all.length; i++) {
					if (k < indices.length && indices[k] == i) all[i] = values[k++];
					else all[i] = rest[next++];
				}
				return whole.invoke(originCtx, all, namedArgs);
			}

			@Override
			public TypeRep getType() {
				// Drop the supplied parameters from the function type.
				final java.util.List<TypeRep> args = new java.util.ArrayList<>();
				TypeRep head = whole.getType();
				while (head instanceof AppTypeRep) {
					args.add(0, ((AppTypeRep) head).argument);
					head = ((AppTypeRep) head).constructor;
				}
				final FunctionTypeRep fn = (FunctionTypeRep) head;
				TypeRep result = new FunctionTypeRep(fn.params - indices.length, fn.namedParams);
				for (int i = 0, k = 0; i < args.size(); i++) {
					if (k < indices.length && indices[k] == i) k++;
					else result = new AppTypeRep(result, args.get(i));
				}
				return result;
			}
		};
	}
}
