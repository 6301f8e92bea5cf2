/*
 * An AST node for one token with three children: the terminal's name and lexeme, both
 * StringCatter, and an NLocation. Each typed getter forces its child through Util.demand and
 * writes the result back, so later reads reuse it. getChild dispatches to those getters, while
 * getChildLazy returns the stored fields unforced. Both give null outside indices 0 to 2.
 */
package silver.core;

import common.StringCatter;
import common.Util;

/**
 * silver:core:terminalAST: a token, as its terminal's full name, lexeme and location.
 */
public final class PterminalAST extends NAST {
	public static final int i_terminalName = 0;
	public static final int i_lexeme = 1;
	public static final int i_location = 2;

	/**
	 * Each field holds either the value passed in or its forced result once its getter has run.
	 */
	private Object child_terminalName, child_lexeme, child_location;

	public PterminalAST(final boolean isUnique, final Object terminalName, final Object lexeme, final Object location) {
		super(isUnique);
		this.child_terminalName = terminalName;
		this.child_lexeme = lexeme;
		this.child_location = location;
	}

	public StringCatter getChild_terminalName() {
		return (StringCatter) (child_terminalName = Util.demand(child_terminalName));
	}

	public StringCatter getChild_lexeme() {
		return (StringCatter) (child_lexeme = Util.demand(child_lexeme));
	}

	public NLocation getChild_location() {
		return (NLocation) (child_location = Util.demand(child_location));
	}

	@Override
	public int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_terminalName: return getChild_terminalName();
		case i_lexeme: return getChild_lexeme();
		case i_location: return getChild_location();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_terminalName: return child_terminalName;
		case i_lexeme: return child_lexeme;
		case i_location: return child_location;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:core:terminalAST";
	}
}
