/*
 * The location production, with seven lazily held children: a file name and six integers. Each
 * typed getter demands its child and stores the result back, so later reads, getChildLazy
 * included, see the evaluated value. getChild and getChildLazy map the index constants to these
 * children and return null for any other index.
 */
package silver.core;

import common.StringCatter;
import common.Util;

/**
 * silver:core:loc: file name, start line and column, end line and column, start and end offset.
 */
public final class Ploc extends NLocation {
	/**
	 * Index constants for getChild and getChildLazy; they run from 0 to 6, matching
	 * getNumberOfChildren.
	 */
	public static final int i_filename = 0;
	public static final int i_line = 1;
	public static final int i_col = 2;
	public static final int i_endLine = 3;
	public static final int i_endCol = 4;
	public static final int i_index = 5;
	public static final int i_endIndex = 6;

	private Object child_filename, child_line, child_col, child_endLine, child_endCol, child_index, child_endIndex;

	/**
	 * Shorthand that builds a location that is not unique.
	 */
	public Ploc(final Object filename, final Object line, final Object col, final Object endLine, final Object endCol, final Object index, final Object endIndex) {
		this(false, filename, line, col, endLine, endCol, index, endIndex);
	}

	/**
	 * The arguments may be thunks or plain values; none of them is demanded here.
	 */
	public Ploc(final boolean isUnique, final Object filename, final Object line, final Object col, final Object endLine, final Object endCol, final Object index, final Object endIndex) {
		super(isUnique);
		this.child_filename = filename;
		this.child_line = line;
		this.child_col = col;
		this.child_endLine = endLine;
		this.child_endCol = endCol;
		this.child_index = index;
		this.child_endIndex = endIndex;
	}

	public StringCatter getChild_filename() {
		// The cast runs after demanding, so a file name that is not a StringCatter fails here
		// rather than at construction.
		return (StringCatter) (child_filename = Util.demand(child_filename));
	}

	public Integer getChild_line() {
		return (Integer) (child_line = Util.demand(child_line));
	}

	public Integer getChild_col() {
		return (Integer) (child_col = Util.demand(child_col));
	}

	public Integer getChild_endLine() {
		return (Integer) (child_endLine = Util.demand(child_endLine));
	}

	public Integer getChild_endCol() {
		return (Integer) (child_endCol = Util.demand(child_endCol));
	}

	public Integer getChild_index() {
		return (Integer) (child_index = Util.demand(child_index));
	}

	public Integer getChild_endIndex() {
		return (Integer) (child_endIndex = Util.demand(child_endIndex));
	}

	@Override
	public int getNumberOfChildren() {
		return 7;
	}

	@Override
	public Object getChild(final int i) {
		// Demands the chosen child; for example, getChild(i_line) evaluates the start line and
		// caches it.
		switch (i) {
		case i_filename: return getChild_filename();
		case i_line: return getChild_line();
		case i_col: return getChild_col();
		case i_endLine: return getChild_endLine();
		case i_endCol: return getChild_endCol();
		case i_index: return getChild_index();
		case i_endIndex: return getChild_endIndex();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored form without evaluating it; this is already a value if a getter has
		// run.
		switch (i) {
		case i_filename: return child_filename;
		case i_line: return child_line;
		case i_col: return child_col;
		case i_endLine: return child_endLine;
		case i_endCol: return child_endCol;
		case i_index: return child_index;
		case i_endIndex: return child_endIndex;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:core:loc";
	}
}
