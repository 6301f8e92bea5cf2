/*
 * reify rebuilds a term from an AST value by checking which kind of AST it was given. A
 * nonterminal AST goes to its production's registered prodleton. String and terminal ASTs are
 * first checked against the expected type.
 */
package common;

import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.PnamedAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/**
 * Turns an AST value back into the term it describes.
 */
public final class Reflection {
	private Reflection() {
	}

	/**
	 * A nonterminal AST is rebuilt by its production's prodleton, a string AST gives its string,
	 * a terminal AST its terminal. The result must be of the given type.
	 */
	public static Object reify(final ConsCell rules, final TypeRep type, final NAST ast) {
		if (ast instanceof PnonterminalAST) {
			final PnonterminalAST nt = (PnonterminalAST) ast;
			// The children are passed on as ASTs. The annotations are split into parallel name and
			// value arrays, so entry i of each belongs to the same annotation.
			final java.util.List<Object> children = nt.getChild_children().toList();
			final java.util.List<Object> annos = nt.getChild_annotations().toList();
			final NAST[] childASTs = children.toArray(new NAST[0]);
			final String[] annoNames = new String[annos.size()];
			final NAST[] annoASTs = new NAST[annos.size()];
			for (int i = 0; i < annos.size(); i++) {
				final PnamedAST named = (PnamedAST) annos.get(i);
				annoNames[i] = named.getChild_name().toString();
				annoASTs[i] = named.getChild_value();
			}
			// An unregistered production name makes getProdleton throw.
			return RTTIManager.getProdleton(nt.getChild_prodName().toString()).reify(ast, rules, type, childASTs, annoNames, annoASTs);
		}
		if (ast instanceof PstringAST) {
			check(type, new BaseTypeRep("String"), "String");
			return ((PstringAST) ast).getChild_value();
		}
		if (ast instanceof PterminalAST) {
			final PterminalAST t = (PterminalAST) ast;
			final String name = t.getChild_terminalName().toString();
			// The expected type must unify with the base type named after the terminal before the
			// terminal is built.
			check(type, new BaseTypeRep(name), "terminal " + name);
			return RTTIManager.getTerminalton(name).construct(t.getChild_lexeme(), t.getChild_location());
		}
		// Any other AST kind, including null, is reported together with the type being built.
		throw new SilverError("reify is constructing " + type + ", but found an unsupported AST " + (ast == null ? "null" : ast.getName()) + ".");
	}

	private static void check(final TypeRep wanted, final TypeRep found, final String what) {
		// A failed unification throws; a successful check returns nothing.
		if (!TypeRep.unify(wanted, found)) throw new SilverError("reify is constructing " + wanted + ", but found " + what + " AST.");
	}
}
