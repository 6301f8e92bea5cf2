/*
 * Finds attribute declarations by full name: it scans the environment's declaration list, keeps
 * each NAttributeDclInfo whose fullName attribute equals the wanted string, and returns the
 * matches in list order, or an empty list when none match.
 */
package silver.compiler.definition.env;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:env:getAttrDcl: the attribute declarations in env with the given full name.
 */
public final class PgetAttrDcl {
	private PgetAttrDcl() {
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object name, final Object env) {
		try {
			final String wanted = Util.demand(name).toString();
			final List<Object> found = new ArrayList<>();
			for (final Object dcl : ((PnewEnv) Util.demand(env)).getChild_dcls().toList()) {
				if (dcl instanceof NAttributeDclInfo && wanted.equals(((Node) dcl).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString())) {
					found.add(dcl);
				}
			}
			return ConsCell.fromList(found);
		} catch (Throwable t) {
			// Any failure, such as a ClassCastException when env is not a PnewEnv, is rethrown
			// tagged with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getAttrDcl", t);
		}
	}
}
