/*
 * Holds a pair's two values as the annotations fst and snd, exactly as the constructor receives
 * them. Each getter passes its field through Util.demand and stores the result back, so later
 * calls reuse the forced value.
 */
package silver.core;

import common.Util;

/**
 * silver:core:pair: two values, held as the annotations fst and snd.
 */
public final class Ppair extends NPair implements Afst, Asnd {
	private Object anno_silver_core_fst;
	private Object anno_silver_core_snd;

	public Ppair(final boolean isUnique, final Object fst, final Object snd) {
		super(isUnique);
		this.anno_silver_core_fst = fst;
		this.anno_silver_core_snd = snd;
	}

	@Override
	public Object getAnno_silver_core_fst() {
		return anno_silver_core_fst = Util.demand(anno_silver_core_fst);
	}

	@Override
	public Object getAnno_silver_core_snd() {
		return anno_silver_core_snd = Util.demand(anno_silver_core_snd);
	}

	@Override
	public String getName() {
		return "silver:core:pair";
	}
}
