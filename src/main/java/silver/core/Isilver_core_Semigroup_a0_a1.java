package silver.core;

import common.ConsCell;
import common.NodeFactory;

/**
 * The instance Semigroup (f a) given Alt f: append is the alternation.
 */
public class Isilver_core_Semigroup_a0_a1 {
	private final Isilver_core_Alt_List altDict;

	public Isilver_core_Semigroup_a0_a1(final Isilver_core_Alt_List altDict) {
		this.altDict = altDict;
	}

	public NodeFactory<ConsCell> getMember_append() {
		return altDict.getMember_alt();
	}
}
