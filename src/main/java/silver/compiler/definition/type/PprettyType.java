/*
 * Turns a Type node into source-like text. A nonterminal type prints its full name, and a chain of
 * type applications prints as its head followed by its arguments in angle brackets. Any throwable
 * during evaluation is rethrown as a TraceException naming the function.
 */
package silver.compiler.definition.type;

import java.util.ArrayList;
import java.util.List;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:type:prettyType: a type as source text, e.g. silver:core:Maybe&lt;ex:Expr&gt;.
 */
public final class PprettyType {
	private PprettyType() {
	}

	public static StringCatter invoke(final OriginContext originCtx, final Object type) {
		try {
			return new StringCatter(pretty((NType) Util.demand(type)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:prettyType", t);
		}
	}

	private static String pretty(final NType type) {
		if (type instanceof PnonterminalType) return ((PnonterminalType) type).getChild_fullName().toString();
		// Collect the application spine: C A1 A2 prints as C<A1, A2>.
		final List<NType> args = new ArrayList<>();
		NType head = type;
		// For appType(appType(C, A1), A2), args becomes [A2] and then [A1, A2], because each
		// argument is inserted at the front, and head ends as C.
		while (head instanceof PappType) {
			args.add(0, ((PappType) head).getChild_arg());
			head = ((PappType) head).getChild_ctor();
		}
		final StringBuilder sb = new StringBuilder(pretty(head)).append("<");
		for (int i = 0; i < args.size(); i++) sb.append(i == 0 ? "" : ", ").append(pretty(args.get(i)));
		return sb.append(">").toString();
	}
}
