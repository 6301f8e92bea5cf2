/*
 * Holds three children: the earlier named-argument list, the separating comma token and the last
 * named argument. Each is stored as given and forced on the first call to its typed getter, which
 * casts the demanded value and caches it back in its field. getChild forces a child by index,
 * while getChildLazy returns the field as stored.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NOriginInfo;

/**
 * The production `silver:compiler:definition:core:snocAnnoAppExprs`, `es, e`: named arguments followed by one more.
 */
public final class PsnocAnnoAppExprs extends NAnnoAppExprs {
	/**
	 * Indices follow source order; getChild and getChildLazy both switch on them.
	 */
	public static final int i_es = 0;
	public static final int i_comma = 1;
	public static final int i_e = 2;

	private Object es;
	private Object comma;
	private Object e;

	public PsnocAnnoAppExprs(final NOriginInfo origin, final boolean isUnique, final Object es, final Object comma, final Object e) {
		super(origin, isUnique);
		this.es = es;
		this.comma = comma;
		this.e = e;
	}

	public NAnnoAppExprs getChild_es() {
		final NAnnoAppExprs result = (NAnnoAppExprs) Util.demand(es);
		es = result;
		return result;
	}

	public TComma_t getChild_comma() {
		final TComma_t result = (TComma_t) Util.demand(comma);
		comma = result;
		return result;
	}

	public NAnnoExpr getChild_e() {
		final NAnnoExpr result = (NAnnoExpr) Util.demand(e);
		e = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_es: return getChild_es();
		case i_comma: return getChild_comma();
		case i_e: return getChild_e();
		// Indices outside 0 to 2 yield null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_es: return es;
		case i_comma: return comma;
		case i_e: return e;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:snocAnnoAppExprs";
	}
}
