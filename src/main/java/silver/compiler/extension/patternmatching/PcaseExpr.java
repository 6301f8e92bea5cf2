/*
 * Represents a case expression as a node with five children: the list of scrutinees, the list of
 * match rules, a completeness flag, the expression used when no rule applies, and the result type.
 * Each typed accessor demands its child and stores the result back in the field. As a result,
 * getChildLazy returns the constructor's object before first access and the evaluated value after
 * it. getChild and getChildLazy map indices 0 to 4 to the same slots and return null for any other
 * index.
 */
package silver.compiler.extension.patternmatching;

import common.ConsCell;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:extension:patternmatching:caseExpr`: match the scrutinees es against the rules ml, else failExpr, of type retType.
 */
public final class PcaseExpr extends NExpr {
	public static final int i_es = 0;
	public static final int i_ml = 1;
	public static final int i_complete = 2;
	public static final int i_failExpr = 3;
	public static final int i_retType = 4;

	private Object es;
	private Object ml;
	private Object complete;
	private Object failExpr;
	private Object retType;

	public PcaseExpr(final NOriginInfo origin, final boolean isUnique, final Object es, final Object ml, final Object complete, final Object failExpr, final Object retType) {
		super(origin, isUnique);
		this.es = es;
		this.ml = ml;
		this.complete = complete;
		this.failExpr = failExpr;
		this.retType = retType;
	}

	/**
	 * es and ml are plain ConsCell lists, not PatternList nodes, so the types of their elements
	 * are not checked here.
	 */
	public ConsCell getChild_es() {
		final ConsCell result = (ConsCell) Util.demand(es);
		es = result;
		return result;
	}

	public ConsCell getChild_ml() {
		final ConsCell result = (ConsCell) Util.demand(ml);
		ml = result;
		return result;
	}

	/**
	 * complete is cast to Boolean after demand, so a value of any other type fails with
	 * ClassCastException.
	 */
	public Boolean getChild_complete() {
		final Boolean result = (Boolean) Util.demand(complete);
		complete = result;
		return result;
	}

	public NExpr getChild_failExpr() {
		final NExpr result = (NExpr) Util.demand(failExpr);
		failExpr = result;
		return result;
	}

	public NType getChild_retType() {
		final NType result = (NType) Util.demand(retType);
		retType = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_es: return getChild_es();
		case i_ml: return getChild_ml();
		case i_complete: return getChild_complete();
		case i_failExpr: return getChild_failExpr();
		case i_retType: return getChild_retType();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_es: return es;
		case i_ml: return ml;
		case i_complete: return complete;
		case i_failExpr: return failExpr;
		case i_retType: return retType;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:caseExpr";
	}
}
