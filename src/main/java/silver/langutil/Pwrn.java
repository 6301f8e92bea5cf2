/*
 * A warning message node built just like the error node. loc is at index 0 and msg at index 1, and
 * only the name differs. Getters force, cast and write back their child; getChild uses them,
 * getChildLazy does not, and any other index yields null.
 */
package silver.langutil;

import common.StringCatter;
import common.Util;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * Production silver:langutil:wrn: a warning at loc with text msg.
 */
public final class Pwrn extends NMessage {
	public static final int i_loc = 0;
	public static final int i_msg = 1;

	private Object loc;
	private Object msg;

	public Pwrn(final NOriginInfo origin, final boolean isUnique, final Object loc, final Object msg) {
		super(origin, isUnique);
		this.loc = loc;
		this.msg = msg;
	}

	public NLocation getChild_loc() {
		final NLocation result = (NLocation) Util.demand(loc);
		loc = result;
		return result;
	}

	/**
	 * Once this has run, the field holds the forced StringCatter. A later getChildLazy(1)
	 * therefore returns the text directly.
	 */
	public StringCatter getChild_msg() {
		final StringCatter result = (StringCatter) Util.demand(msg);
		msg = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_loc: return getChild_loc();
		case i_msg: return getChild_msg();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_loc: return loc;
		case i_msg: return msg;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:langutil:wrn";
	}
}
