/*
 * Builds the syntax tree of a named argument n = baseName.n, where n is the element name read from
 * a named signature element. The static invoke assembles an annoExpr whose value accesses the
 * attribute n on the plain name baseName. Factory exposes the same function as a value that takes
 * two positional children. Any throwable during construction is rethrown as a TraceException
 * naming the function.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAnnoExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PannoExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.metatranslation.PmakeName;
import silver.core.NLocation;
import silver.core.PbogusLoc;

/**
 * The function `silver:compiler:extension:autoattr:makeAnnoArg`: for a named signature element
 * n, the named argument `n = baseName.n`, passing on the annotation n of the value baseName.
 * Tokens are placed at bogusLoc.
 */
public final class PmakeAnnoArg {
	private PmakeAnnoArg() {
	}

	public static NAnnoExpr invoke(final OriginContext originCtx, final Object baseName, final Object nse) {
		try {
			// invoke itself never demands nse; that happens inside this thunk, and the same thunk
			// supplies both occurrences of n.
			final Thunk<Object> n = new Thunk<Object>(() -> ((Node) Util.demand(nse)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement));
			// A single location thunk is shared by all three names and by the = and . tokens.
			final Thunk<Object> loc = new Thunk<Object>(() -> PbogusLoc.invoke(originCtx));
			// Every node gets its own construction origin from originCtx, with one call made per
			// node built.
			return new PannoExpr(originCtx.makeNewConstructionOrigin(true), false,
				new PqNameId(originCtx.makeNewConstructionOrigin(true), false, PmakeName.invoke(originCtx, n, loc)),
				new Thunk<Object>(() -> new TEqual_t(new StringCatter("="), (NLocation) loc.eval())),
				new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
					new Paccess(originCtx.makeNewConstructionOrigin(true), false,
						new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, PmakeName.invoke(originCtx, baseName, loc))),
						new Thunk<Object>(() -> new TDot_t(new StringCatter("."), (NLocation) loc.eval())),
						new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, PmakeName.invoke(originCtx, n, loc))))));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:autoattr:makeAnnoArg", t);
		}
	}

	public static final NodeFactory<NAnnoExpr> factory = new Factory();

	/**
	 * makeAnnoArg as a function value.
	 */
	public static final class Factory extends NodeFactory<NAnnoExpr> {
		@Override
		public NAnnoExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children[0] is baseName and children[1] is the signature element; namedArgs is not
			// read.
			return PmakeAnnoArg.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public AppTypeRep getType() {
			// The type is curried: a two-parameter function type applied to String, then to
			// NamedSignatureElement, then to the result type AnnoExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:AnnoExpr"));
		}

		@Override
		public String toString() {
			return "silver:compiler:extension:autoattr:makeAnnoArg";
		}
	}
}
