/*
 * Holds static name-keyed registries of production and terminal descriptions. Register calls fill
 * them, and registering a second entry under the same name replaces the first. Lookups throw a
 * SilverError for an unknown name instead of returning null. Reflection uses these lookups to
 * rebuild terms from ASTs.
 */
package common;

import java.util.HashMap;
import java.util.Map;

import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.NLocation;

/**
 * Run-time descriptions of productions, nonterminals and terminals, registered by name so that
 * reification can find them.
 */
public final class RTTIManager {
	private RTTIManager() {
	}

	private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();
	private static final Map<String, Terminalton<?>> terminaltons = new HashMap<>();

	public static void registerProdleton(final Prodleton<?> p) {
		prodletons.put(p.getName(), p);
	}

	public static void registerTerminalton(final Terminalton<?> t) {
		terminaltons.put(t.getName(), t);
	}

	public static Prodleton<?> getProdleton(final String name) {
		final Prodleton<?> p = prodletons.get(name);
		if (p == null) throw new SilverError("Cannot reify unknown production " + name + ".");
		return p;
	}

	public static Terminalton<?> getTerminalton(final String name) {
		final Terminalton<?> t = terminaltons.get(name);
		if (t == null) throw new SilverError("Cannot reify unknown terminal " + name + ".");
		return t;
	}

	/**
	 * The description of one production.
	 */
	public static abstract class Prodleton<T> {
		/**
		 * The AST of the whole term is passed with its child ASTs, and the annotation names and
		 * ASTs come as parallel arrays; resultType is the type the caller expects.
		 */
		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);

		public abstract T constructDirect(Object[] children, Object[] annos);

		public abstract String getName();

		public abstract Nonterminalton<?> getNonterminalton();

		public abstract String getTypeUnparse();

		public abstract int getChildCount();

		public abstract int getAnnoCount();

		public abstract String[] getChildNames();

		public abstract String[] getChildTypes();

		public abstract Lazy[][] getChildInheritedAttributes();
	}

	/**
	 * The description of one nonterminal.
	 */
	public static abstract class Nonterminalton<T> {
		public abstract String getName();
	}

	/**
	 * The description of one terminal: builds it from a lexeme and a location.
	 */
	public static abstract class Terminalton<T> {
		public abstract String getName();

		public abstract T construct(StringCatter lexeme, NLocation location);
	}
}
