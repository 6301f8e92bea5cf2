/*
 * Builds an inherited-attribute list for a block context and an environment, with one entry `a =
 * o.a;` for each inherited attribute `a` on the left-hand nonterminal, where `o` is the name of
 * the signature's output element. getInhAttrsOn, given the context's lhsNtName and env, supplies
 * the attribute names. A list map turns each name into one exprInh node, and a foldr with
 * exprInhsCons over exprInhsEmpty joins them in the same order. Nearly every step sits inside a
 * Thunk, so frame and env are only demanded when that part of the tree is read.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExprInh;
import silver.compiler.definition.core.NExprInhs;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PexprInh;
import silver.compiler.definition.core.PexprInhsCons;
import silver.compiler.definition.core.PexprInhsEmpty;
import silver.compiler.definition.core.PexprLhsExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetInhAttrsOn;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

public final class PallOccursExprInhs {

	/**
	 * frame is forced with Util.demand before being decorated as a BlockContext, while env is
	 * passed on to getInhAttrsOn without being demanded here. An empty attribute list yields the
	 * exprInhsEmpty seed as the whole result.
	 */
	public static NExprInhs invoke(OriginContext originCtx, final Object frame, final Object env) {
		// Decorations below use this singleton as parent and pass null for inherited attributes,
		// so frame gets no inherited input from this function.
		DecoratedNode context = TopNode.singleton;
		try {

		// foldr(cons, empty, list) nests right to left: for names [a, b] the result is
		// exprInhsCons(entry a, exprInhsCons(entry b, exprInhsEmpty)), which keeps the list's
		// order.
		return (NExprInhs)Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

		return PexprInhsCons.factory;}}), new PexprInhsEmpty(originCtx.makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

		// The map from the List functor instance applies the lambda below to each attribute name;
		// the trailing null stands in for named arguments.
		return (new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<NExprInh>() {
			public final NExprInh invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {

				// The left side is a qualified attribute occurrence whose name is made from
				// lambdaArgs[0], the current attribute name, with a fixed location.
				return new PexprInh(originCtx.makeNewConstructionOrigin(true), false, new PexprLhsExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {

				return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

				return Util.demandIndex(lambdaArgs, 0);}}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(313), Integer.valueOf(10), Integer.valueOf(313), Integer.valueOf(21), Integer.valueOf(14201), Integer.valueOf(14212)));}})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {

				// The '=' token takes the ambient origin's parsed location when one exists;
				// otherwise fromMaybe falls back to the fixed Ploc given first. The '.' and ';'
				// tokens use the same rule.
				return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(313), Integer.valueOf(22), Integer.valueOf(313), Integer.valueOf(23), Integer.valueOf(14213), Integer.valueOf(14214)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {

				return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

				// The base expression's name is read through a chain: frame decorated, its
				// signature, that signature's outputElement decorated, then elementName. The chain
				// runs inside a thunk, so frame is decorated again for each entry whose name is
				// demanded.
				return ((Decorable)((NNamedSignature)((Decorable)Util.demand(frame)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);}}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(313), Integer.valueOf(24), Integer.valueOf(313), Integer.valueOf(72), Integer.valueOf(14215), Integer.valueOf(14263)));}}))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {

				return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(313), Integer.valueOf(72), Integer.valueOf(313), Integer.valueOf(73), Integer.valueOf(14263), Integer.valueOf(14264)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {

				return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

				// The accessed attribute is the same lambdaArgs[0] as on the left, so each entry
				// copies attribute a of the output element into a.
				return Util.demandIndex(lambdaArgs, 0);}}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(313), Integer.valueOf(73), Integer.valueOf(313), Integer.valueOf(84), Integer.valueOf(14264), Integer.valueOf(14275)));}})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {

				return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(313), Integer.valueOf(84), Integer.valueOf(313), Integer.valueOf(85), Integer.valueOf(14275), Integer.valueOf(14276)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}));
			}
			// Reports the lambda as a one-argument function from String to ExprInh, matching the
			// single name it reads.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ExprInh"));
			}
			// A fixed label for the lambda, used when it is printed.
			public final String toString() {
				return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:310:6";
			}
		}, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

		// The names come from the nonterminal named by the context's lhsNtName, looked up in env.
		return PgetInhAttrsOn.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

		return ((Decorable)Util.demand(frame)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);}}), env);}})}, null));}})));
		} catch (Throwable t) {
			// Errors raised while invoke runs are wrapped with this function's full name. Thunks
			// that are forced only after invoke returns throw outside this try and are not
			// wrapped.
			throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:allOccursExprInhs", t);
		}
	}

	/**
	 * One shared, stateless factory instance that lets the function be applied like a node
	 * constructor.
	 */
	public static final NodeFactory<NExprInhs> factory = new Factory();

	public static final class Factory extends NodeFactory<NExprInhs> {
		/**
		 * Expects at least two children, the BlockContext first and the Env second; any named
		 * arguments are ignored.
		 */
		public final NExprInhs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PallOccursExprInhs.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Describes a two-argument function, BlockContext then Env, that returns ExprInhs.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 , new String[0]), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
		}
		/**
		 * Prints the function's fully qualified name.
		 */
		public final String toString() {
			return "silver:compiler:extension:strategyattr:allOccursExprInhs";
		}
	}
}
