/*
 * Environment held as one lazily forced list of declarations in their given order; the lookup
 * functions cast an Env to this class and scan the whole list on every call.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.Util;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:env:newEnv: the environment built from a list of value, attribute and occurs declarations, in order.
 */
public final class PnewEnv extends NEnv {
	public static final int i_dcls = 0;

	private Object dcls;

	public PnewEnv(final NOriginInfo origin, final boolean isUnique, final Object dcls) {
		super(origin, isUnique);
		this.dcls = dcls;
	}

	/**
	 * The first call forces and caches the list, so later lookups reuse the same ConsCell.
	 */
	public ConsCell getChild_dcls() {
		final ConsCell result = (ConsCell) Util.demand(dcls);
		dcls = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_dcls: return getChild_dcls();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_dcls: return dcls;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:newEnv";
	}
}
