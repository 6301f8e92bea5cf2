/*
 * Builds the syntax tree for a call of fn and picks one of three application shapes depending on
 * which argument lists are empty. Both input lists are demanded and turned into Java lists. Every
 * synthesized token shares one bogus location, and each node gets a fresh construction origin.
 * Positional and named arguments are each folded left to right into left-nested snoc chains, so
 * the first element ends up deepest.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import java.util.List;

import silver.core.NLocation;
import silver.core.PbogusLoc;

/**
 * The function `silver:compiler:definition:core:mkFullFunctionInvocation`: the call
 * `fn(a1, ..., an; n1 = v1, ...)` of fn to a list of argument Exprs and a list of named-argument
 * AnnoExprs. New tokens are placed at bogusLoc.
 */
public final class PmkFullFunctionInvocation {
	private PmkFullFunctionInvocation() {
	}

	public static NExpr invoke(final OriginContext originCtx, final Object fn, final Object args, final Object annos) {
		try {
			final List<Object> argList = ((ConsCell) Util.demand(args)).toList();
			final List<Object> annoList = ((ConsCell) Util.demand(annos)).toList();
			final NLocation loc = (NLocation) Util.demand(PbogusLoc.invoke(originCtx));
			final TLParen_t lp = new TLParen_t(new StringCatter("("), loc);
			final TRParen_t rp = new TRParen_t(new StringCatter(")"), loc);
			// With no arguments of either kind, the result is just fn(), with no argument-list
			// node.
			if (argList.isEmpty() && annoList.isEmpty()) {
				return new PapplicationEmpty(originCtx.makeNewConstructionOrigin(true), false, fn, lp, rp);
			}
			NAppExprs es;
			// Only named arguments were given, so the positional part is an empty list node,
			// giving fn(; n1 = v1).
			if (argList.isEmpty()) {
				es = new PemptyAppExprs(originCtx.makeNewConstructionOrigin(true), false);
			} else {
				es = new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, argList.get(0)));
				// Each later argument wraps the list built so far; for example, [a, b, c] becomes
				// snoc(snoc(one(a), ',', b), ',', c).
				for (final Object a : argList.subList(1, argList.size())) {
					es = new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, es, new TComma_t(new StringCatter(","), loc), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, a));
				}
			}
			// With no named arguments there is no ';' token, and the plain application form is
			// used.
			if (annoList.isEmpty()) {
				return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, fn, lp, es, rp);
			}
			// Named arguments are folded in the same way as positional ones, with each AnnoExpr
			// added on the right behind a ',' token.
			NAnnoAppExprs as = new PoneAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, annoList.get(0));
			for (final Object a : annoList.subList(1, annoList.size())) {
				as = new PsnocAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, as, new TComma_t(new StringCatter(","), loc), a);
			}
			return new PapplicationAnno(originCtx.makeNewConstructionOrigin(true), false, fn, lp, es, new TSemi_t(new StringCatter(";"), loc), as, rp);
		} catch (final Throwable t) {
			// Any failure, including a failed cast, is rethrown as a TraceException that names
			// this function.
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:mkFullFunctionInvocation", t);
		}
	}
}
