package silver.core;

import common.ConsCell;

/**
 * The instance Plus List: Alt List with the empty list as its unit.
 */
public class Isilver_core_Plus_List extends Isilver_core_Alt_List {
	public ConsCell getMember_empty() {
		return ConsCell.nil;
	}
}
