/*
 * Splits a string on a separator into a list of StringCatters. Both arguments are demanded first,
 * and failures are wrapped in a trace error. An empty string gives an empty list, and an empty
 * separator splits the string into single characters.
 */
package silver.core;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;

/**
 * silver:core:explode: the pieces of a string between occurrences of a separator; "" gives [].
 */
public final class Pexplode {
	private Pexplode() {
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object sep, final Object str) {
		try {
			final String s = Util.demand(str).toString();
			final String d = Util.demand(sep).toString();
			if (s.isEmpty()) return ConsCell.nil;
			final List<Object> parts = new ArrayList<>();
			if (d.isEmpty()) {
				// No separator: every character is a piece.
				for (int i = 0; i < s.length(); i++) parts.add(new StringCatter(s.substring(i, i + 1)));
			} else {
				int start = 0;
				// Each match ends a piece and the search resumes just past the separator, so
				// adjacent separators give empty pieces: explode(",", "a,,b") gives ["a", "",
				// "b"].
				for (int at = s.indexOf(d); at >= 0; at = s.indexOf(d, start)) {
					parts.add(new StringCatter(s.substring(start, at)));
					start = at + d.length();
				}
				// The text after the last separator is always added, so a trailing separator
				// yields a final "".
				parts.add(new StringCatter(s.substring(start)));
			}
			return ConsCell.fromList(parts);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:explode", t);
		}
	}
}
