/*
 * Builds a Silver syntax tree for a let-expression from a type and an expression, so that
 * generated code reads the result of a partial strategy as a total value. The outer Pletp_c node
 * is made at once. Each keyword, punctuation and identifier token inside it is wrapped in a Thunk
 * and only made when demanded. Each token's location is picked the same way: the ambient origin's
 * parsed location if it gives one, otherwise a fixed place in StrategyExpr.sv. The nested Factory
 * lets callers reach invoke through the generic NodeFactory interface with positional children.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Builds, as syntax, the expression `let res :: T = silver:core:error("Total result demanded when
 * partial strategy failed") in silver:core:fromMaybe(res, term) end`, where T comes from ty.
 */
public final class PasTotal {
	/**
	 * ty is a type representation and term an expression, in that order. The factory's type
	 * signature declares the same order, so the two must change together.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object ty, final Object term) {
		// The try covers only building the tree. The token thunks run later, once some consumer
		// forces them, so an error inside their eval is thrown outside this handler and is not
		// wrapped in the TraceException below.
		try {
			// Pletp_c takes its parts in source order: the let-keyword thunk, the single binding,
			// the in-keyword thunk, the body application and the end-keyword thunk. Each node in
			// the tree asks originCtx for its own new construction origin rather than sharing one.
			return new Pletp_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The token location comes from silver:core:fromMaybe, whose first argument,
					// the Ploc, is the fallback and whose second, the thunk, yields an optional
					// location. In the Ploc, the last two numbers differ by the token's width: for
					// "let", 9619 − 9616 = 3, matching columns 4 to 7.
					return new TLet_kwd(new StringCatter("let"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(183), Integer.valueOf(4), Integer.valueOf(183), Integer.valueOf(7), Integer.valueOf(9616), Integer.valueOf(9619)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Each lookup makes a fresh ambient-origin node from the captured
							// originCtx. Two tokens therefore never share this object, even though
							// they ask the same question.
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PassignListSingle(originCtx.makeNewConstructionOrigin(true), false, new PassignExpr(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new TIdLower_t(new StringCatter("res"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(183), Integer.valueOf(8), Integer.valueOf(183), Integer.valueOf(11), Integer.valueOf(9620), Integer.valueOf(9623)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// "::" starts at column 11, where "res" ends, and runs to 13. The type that
					// follows is the caller's ty, wrapped in PtyperepTypeExpr with no token, so no
					// fixed location is given to it here.
					return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(183), Integer.valueOf(11), Integer.valueOf(183), Integer.valueOf(13), Integer.valueOf(9623), Integer.valueOf(9625)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, ty), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// "=" sits at columns 43 to 44. Nothing between column 13 and 43 is built as a
					// token in this method, because the type part of the binding is the value
					// passed in as ty.
					return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(183), Integer.valueOf(43), Integer.valueOf(183), Integer.valueOf(44), Integer.valueOf(9655), Integer.valueOf(9656)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The callee silver:core:error is a right-nested qualified name:
					// PqNameCons("silver", ":", PqNameCons("core", ":", PqNameId("error"))). Only
					// the last segment uses PqNameId, which ends the chain.
					return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(184), Integer.valueOf(8), Integer.valueOf(184), Integer.valueOf(14), Integer.valueOf(9665), Integer.valueOf(9671)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// This colon separates "silver" from "core". Its span, 14 to 15 with index
					// 9671 to 9672, starts exactly where "silver" ends, so the fallback spans tile
					// with no gaps.
					return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(184), Integer.valueOf(14), Integer.valueOf(184), Integer.valueOf(15), Integer.valueOf(9671), Integer.valueOf(9672)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The second segment "core" spans columns 15 to 19, 4 characters, the same as
					// its index difference 9676 − 9672.
					return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(184), Integer.valueOf(15), Integer.valueOf(184), Integer.valueOf(19), Integer.valueOf(9672), Integer.valueOf(9676)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// This second colon, at columns 19 to 20, is the separator inside the inner
					// PqNameCons, between "core" and "error".
					return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(184), Integer.valueOf(19), Integer.valueOf(184), Integer.valueOf(20), Integer.valueOf(9676), Integer.valueOf(9677)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// "error" is the final segment, held by PqNameId. The whole qualified name is
					// then wrapped in PbaseExpr to act as the function in the PapplicationExpr.
					return new TIdLower_t(new StringCatter("error"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(184), Integer.valueOf(20), Integer.valueOf(184), Integer.valueOf(25), Integer.valueOf(9677), Integer.valueOf(9682)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))))), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The argument list of the error call opens here. It holds exactly one
					// argument, so it is built with PoneAppExprs and no PsnocAppExprs.
					return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(184), Integer.valueOf(25), Integer.valueOf(184), Integer.valueOf(26), Integer.valueOf(9682), Integer.valueOf(9683)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The token text keeps its surrounding double quotes. Its span shows this:
					// columns 26 to 78 give 52 characters, the 50-character message plus 2 quotes,
					// and the index difference 9735 − 9683 is also 52.
					return new TString_t(new StringCatter("\"Total result demanded when partial strategy failed\""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(184), Integer.valueOf(26), Integer.valueOf(184), Integer.valueOf(78), Integer.valueOf(9683), Integer.valueOf(9735)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// This ")" at columns 78 to 79 closes the error call and ends the bound value.
					// After it, PassignListSingle holds this one binding.
					return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(184), Integer.valueOf(78), Integer.valueOf(184), Integer.valueOf(79), Integer.valueOf(9735), Integer.valueOf(9736)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new TIn_kwd(new StringCatter("in"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(4), Integer.valueOf(185), Integer.valueOf(6), Integer.valueOf(9741), Integer.valueOf(9743)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(7), Integer.valueOf(185), Integer.valueOf(13), Integer.valueOf(9744), Integer.valueOf(9750)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// This colon, at columns 13 to 14, follows "silver" in the body's qualified
					// name.
					return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(13), Integer.valueOf(185), Integer.valueOf(14), Integer.valueOf(9750), Integer.valueOf(9751)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// "core" spans columns 14 to 18, so its width of 4 matches the index
					// difference 9755 − 9751.
					return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(14), Integer.valueOf(185), Integer.valueOf(18), Integer.valueOf(9751), Integer.valueOf(9755)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// This second colon, at columns 18 to 19, comes before the final segment,
					// fromMaybe.
					return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(18), Integer.valueOf(185), Integer.valueOf(19), Integer.valueOf(9755), Integer.valueOf(9756)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// "fromMaybe" is 9 characters wide, from 19 to 28 and 9756 to 9765. It is the
					// PqNameId end of the chain.
					return new TIdLower_t(new StringCatter("fromMaybe"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(19), Integer.valueOf(185), Integer.valueOf(28), Integer.valueOf(9756), Integer.valueOf(9765)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))))), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// This "(" opens a two-argument list. PoneAppExprs holds the first argument,
					// and PsnocAppExprs appends the second on the right, so the arguments keep
					// their order: res, then term.
					return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(28), Integer.valueOf(185), Integer.valueOf(29), Integer.valueOf(9765), Integer.valueOf(9766)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// This is the reference to the bound name, made as a plain PqNameId with no
					// qualifier so that it resolves to the let binding above.
					return new TIdLower_t(new StringCatter("res"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(29), Integer.valueOf(185), Integer.valueOf(32), Integer.valueOf(9766), Integer.valueOf(9769)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))))), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The comma spans columns 32 to 33, between res, which ends at 32, and the
					// second argument, term.
					return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(32), Integer.valueOf(185), Integer.valueOf(33), Integer.valueOf(9769), Integer.valueOf(9770)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The comma's fallback location is worked out the same way as every
							// other token's: the parsed ambient location first, then the fixed
							// Ploc.
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, term)), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// ")" sits at column 42, after the columns 33 to 42 that term takes up in the
					// fixed layout. The term itself is the caller's node, placed unchanged in
					// PpresentAppExpr, and gets no location from this method.
					return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(185), Integer.valueOf(42), Integer.valueOf(185), Integer.valueOf(43), Integer.valueOf(9779), Integer.valueOf(9780)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// "end" closes the let. It is the last thunk passed to Pletp_c.
					return new TEnd_kwd(new StringCatter("end"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(186), Integer.valueOf(4), Integer.valueOf(186), Integer.valueOf(7), Integer.valueOf(9785), Integer.valueOf(9788)), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}));
		} catch (Throwable t) {
			// Any Throwable raised while building the tree is wrapped with the function's
			// qualified name, the same text Factory.toString returns. The original error is kept
			// as the cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asTotal", t);
		}
	}

	/**
	 * A single shared factory instance. Callers that go through NodeFactory reach invoke through
	 * this field.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * children must hold ty at index 0 and term at index 1, in the order of getType. An array
		 * with fewer entries throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
		 * namedNotApplicable is never read.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PasTotal.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The nested AppTypeRep values apply a two-argument function type with no named
			// parameters to Type, then Expr, then the result Expr. That is, the function takes a
			// Type and an Expr and returns an Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:asTotal";
		}
	}

}
