/*
 * For each occurs declaration naming ntName, it looks up the attribute's declarations with
 * PgetAttrDcl and keeps the attribute name if any of them is an inhDcl, so each occurrence costs a
 * second full scan of env.
 */
package silver.compiler.definition.env;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:env:getInhAttrsOn: the full names of the inherited attributes
 * that occur on nonterminal ntName, in the order env declares the occurrences.
 */
public final class PgetInhAttrsOn {
	private PgetInhAttrsOn() {
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object ntName, final Object env) {
		try {
			final String nt = Util.demand(ntName).toString();
			final List<Object> found = new ArrayList<>();
			for (final Object dcl : ((PnewEnv) Util.demand(env)).getChild_dcls().toList()) {
				// Example: dcls [inhDcl g:env, occursDcl(g:env, g:Expr), synDcl g:pp,
				// occursDcl(g:pp, g:Expr)] with ntName g:Expr yields [g:env].
				if (!(dcl instanceof PoccursDcl) || !nt.equals(((PoccursDcl) dcl).getChild_ntName().toString())) continue;
				final Object attr = ((PoccursDcl) dcl).getChild_attrName();
				for (final Object attrDcl : PgetAttrDcl.invoke(originCtx, attr, env).toList()) {
					if (attrDcl instanceof PinhDcl) {
						found.add(attr);
						// One occurrence adds its name once; a duplicate occurs declaration adds
						// it again.
						break;
					}
				}
			}
			return ConsCell.fromList(found);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getInhAttrsOn", t);
		}
	}
}
