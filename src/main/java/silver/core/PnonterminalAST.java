/*
 * A reflected production application: a production name, a list of child ASTs and a list of
 * annotations, each possibly held unevaluated. The typed getters demand a child, cast it and store
 * it back, so it is evaluated once. getChild goes through these getters, while getChildLazy
 * returns the stored slot. Indices outside 0 to 2 give null.
 */
package silver.core;

import common.ConsCell;
import common.StringCatter;
import common.Util;

/**
 * silver:core:nonterminalAST: a production's full name, its children's ASTs and its annotations
 * (a list of NamedAST).
 */
public final class PnonterminalAST extends NAST {
	public static final int i_prodName = 0;
	public static final int i_children = 1;
	public static final int i_annotations = 2;

	private Object child_prodName, child_children, child_annotations;

	public PnonterminalAST(final boolean isUnique, final Object prodName, final Object children, final Object annotations) {
		super(isUnique);
		this.child_prodName = prodName;
		this.child_children = children;
		this.child_annotations = annotations;
	}

	public StringCatter getChild_prodName() {
		return (StringCatter) (child_prodName = Util.demand(child_prodName));
	}

	public ConsCell getChild_children() {
		// The cast checks only that a ConsCell came back, not what its elements are.
		return (ConsCell) (child_children = Util.demand(child_children));
	}

	public ConsCell getChild_annotations() {
		// Same demand, cast and cache pattern as the children list; the elements are expected to
		// be NamedAST values.
		return (ConsCell) (child_annotations = Util.demand(child_annotations));
	}

	@Override
	public int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_prodName: return getChild_prodName();
		case i_children: return getChild_children();
		case i_annotations: return getChild_annotations();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_prodName: return child_prodName;
		case i_children: return child_children;
		case i_annotations: return child_annotations;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:core:nonterminalAST";
	}
}
