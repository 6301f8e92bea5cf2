/*
 * Builds the syntax tree for calling silver:core:just on a given expression, so the result wraps
 * `e` in `just(e)`. The method invoke assembles a PapplicationExpr from the qualified name
 * silver:core:just, parenthesis tokens and a single present argument. Each terminal token gets its
 * text eagerly but its location lazily, inside a Thunk. The nested Factory exposes the same
 * construction to code that builds nodes generically from child arrays.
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
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Holds only static members; callers use invoke directly or go through the shared factory
 * instance.
 */
public final class PasPartial {
  
  /**
   * The argument is passed through untouched as the sole call argument, so it may be any Expr
   * value, including an unevaluated thunk; it gets no location token of its own here.
   */
  public static NExpr invoke(final common.OriginContext originCtx, final Object c_silver_compiler_extension_strategyattr_e) {
    // Only failures raised while the tree nodes are being constructed are caught here; errors
    // inside the token thunks surface later, whenever those thunks are forced.
    try {
      // Every node gets its own construction origin from originCtx, so the nine generated nodes do
      // not share one origin object.
      return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, 
        new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
          new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
              new Thunk<Object>(new Thunk.Evaluable<Object>() {

                @Override
                public final Object eval() {
                  return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(178), Integer.valueOf(47), Integer.valueOf(178), Integer.valueOf(53), Integer.valueOf(9479), Integer.valueOf(9485)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            // The parsed origin location is computed from the ambient origin only
                            // if PfromMaybe forces this thunk.
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }

                        }))));
                }

              })), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                @Override
                public final Object eval() {
                  // The colon's span starts at column 53, exactly where the "silver" token ended,
                  // so the fallback locations tile the qualified name with no gaps.
                  return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(178), Integer.valueOf(53), Integer.valueOf(178), Integer.valueOf(54), Integer.valueOf(9485), Integer.valueOf(9486)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }

                        }))));
                }

              }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
                new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {

                    @Override
                    public final Object eval() {
                      // Columns 54 to 58 give four characters, the length of "core"; the offsets
                      // 9486 to 9490 move in step with the columns.
                      return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(178), Integer.valueOf(54), Integer.valueOf(178), Integer.valueOf(58), Integer.valueOf(9486), Integer.valueOf(9490)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                              @Override
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }

                            }))));
                    }

                  })), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                    @Override
                    public final Object eval() {
                      // This second colon separates "core" from "just" and spans column 58 to 59.
                      return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(178), Integer.valueOf(58), Integer.valueOf(178), Integer.valueOf(59), Integer.valueOf(9490), Integer.valueOf(9491)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                              @Override
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }

                            }))));
                    }

                  }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {

                        @Override
                        public final Object eval() {
                          // Columns 59 to 63 span the four characters of "just", immediately
                          // followed by the opening parenthesis at column 63.
                          return new TIdLower_t(new StringCatter("just"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(178), Integer.valueOf(59), Integer.valueOf(178), Integer.valueOf(63), Integer.valueOf(9491), Integer.valueOf(9495)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                  @Override
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }

                                }))));
                        }

                      })))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                        @Override
                        public final Object eval() {
                          // The opening parenthesis sits at column 63 to 64, offsets 9495 to 9496.
                          return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(178), Integer.valueOf(63), Integer.valueOf(178), Integer.valueOf(64), Integer.valueOf(9495), Integer.valueOf(9496)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                  @Override
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }

                                }))));
                        }

                      }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, 
                        new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, c_silver_compiler_extension_strategyattr_e)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            // The closing parenthesis starts at column 72, offset 9504, leaving
                            // columns 64 to 72, eight characters, for the argument between the
                            // parentheses.
                            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(178), Integer.valueOf(72), Integer.valueOf(178), Integer.valueOf(73), Integer.valueOf(9504), Integer.valueOf(9505)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                    @Override
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                    }

                                  }))));
                          }

                        }));
    } catch (Throwable __cause) {
      // The message names the function in its fully qualified form, so a stack of TraceExceptions
      // shows which generated function failed.
      throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asPartial", __cause);
    }
  }

  /**
   * Single shared factory instance; its getType and toString describe the same function that
   * invoke builds.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  /**
   * Adapts the fixed-arity invoke to the generic NodeFactory interface that takes arrays of
   * children and annotations.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}

    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read and annotations are ignored; callers must supply at least one
      // child or an ArrayIndexOutOfBoundsException is raised.
      return PasPartial.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type reads as a function of one Expr parameter returning Expr, the outer AppTypeRep
      // supplying the result type; the empty string array means no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      // Returns the same qualified name used in the error message of invoke.
      return "silver:compiler:extension:strategyattr:asPartial";
    }

  }
  
}
