/*
 * Scans the environment's declarations and keeps, in list order, every occurs declaration whose
 * attribute and nonterminal names both equal the given ones, so all duplicates come back and an
 * empty list means no occurrence.
 */
package silver.compiler.definition.env;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:env:getOccursDcl: the declarations in env that attribute
 * attrName occurs on nonterminal ntName.
 */
public final class PgetOccursDcl {
	private PgetOccursDcl() {
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object attrName, final Object ntName, final Object env) {
		try {
			final String attr = Util.demand(attrName).toString();
			final String nt = Util.demand(ntName).toString();
			final List<Object> found = new ArrayList<>();
			for (final Object dcl : ((PnewEnv) Util.demand(env)).getChild_dcls().toList()) {
				// Only PoccursDcl is matched, by its two children compared as strings; any other
				// NOccursDclInfo form is skipped.
				if (dcl instanceof PoccursDcl && attr.equals(((PoccursDcl) dcl).getChild_attrName().toString())
						&& nt.equals(((PoccursDcl) dcl).getChild_ntName().toString())) {
					found.add(dcl);
				}
			}
			return ConsCell.fromList(found);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getOccursDcl", t);
		}
	}
}
