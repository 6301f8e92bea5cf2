package silver.core;

import common.NodeFactory;

/**
 * The type class silver:core:Eq: a dictionary with the equality test.
 */
public interface CEq {
	/**
	 * (Boolean ::= a a): whether the two values are equal.
	 */
	NodeFactory<Boolean> getMember_eq();
}
