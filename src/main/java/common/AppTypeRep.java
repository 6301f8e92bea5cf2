/*
 * Represents a type constructor applied to one argument; a type with several arguments is a
 * left-nested chain of these. toString unwinds the chain to print the head together with all its
 * arguments.
 */
package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A type constructor applied to one argument.
 */
public final class AppTypeRep extends TypeRep {
	public final TypeRep constructor;
	public final TypeRep argument;

	public AppTypeRep(final TypeRep constructor, final TypeRep argument) {
		this.constructor = constructor;
		this.argument = argument;
	}

	/**
	 * Functions print as "(R ::= A B; n::N)", lists as "[T]", anything else as "C<A, B>".
	 */
	@Override
	public String toString() {
		// The chain is unwound from the outside in, inserting at the front: App(App(C, A), B)
		// gives head C and args [A, B].
		final List<TypeRep> args = new ArrayList<>();
		TypeRep head = this;
		while (head instanceof AppTypeRep) {
			args.add(0, ((AppTypeRep) head).argument);
			head = ((AppTypeRep) head).constructor;
		}
		if (head instanceof FunctionTypeRep) {
			final FunctionTypeRep fn = (FunctionTypeRep) head;
			// Only a fully applied function is printed as a signature. With two params and one
			// named n there are four args: "(R ::= A B; n::N)". Anything partial falls through to
			// the generic form.
			if (args.size() == fn.params + fn.namedParams.length + 1) {
				final StringBuilder sb = new StringBuilder("(").append(args.get(args.size() - 1)).append(" ::=");
				for (int i = 0; i < fn.params; i++) sb.append(" ").append(args.get(i));
				for (int i = 0; i < fn.namedParams.length; i++) {
					sb.append(i > 0 ? ", " : fn.params == 0 ? " ; " : "; ").append(fn.namedParams[i]).append("::").append(args.get(fn.params + i));
				}
				return sb.append(")").toString();
			}
		}
		if (head instanceof BaseTypeRep && ((BaseTypeRep) head).name.equals("[]") && args.size() == 1) {
			return "[" + args.get(0) + "]";
		}
		final StringBuilder sb = new StringBuilder(head.toString()).append("<");
		for (int i = 0; i < args.size(); i++) sb.append(i == 0 ? "" : ", ").append(args.get(i));
		return sb.append(">").toString();
	}
}
