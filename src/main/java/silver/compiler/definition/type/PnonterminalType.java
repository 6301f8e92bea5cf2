/*
 * Represents a named nonterminal or data type as a node with four children: the full name, a list
 * of kinds and two Boolean flags. Each typed accessor demands its child and writes the result back
 * into the field, and getChild and getChildLazy expose the same four slots by index. Unlike
 * appType, its isData and typeName definitions read this node's own children directly instead of a
 * decorated child.
 */
package silver.compiler.definition.type;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:type:nonterminalType: a nonterminal (or data) type by full name.
 */
public final class PnonterminalType extends NType {
	/**
	 * Child slots 0 to 3 follow constructor order; getChild and getChildLazy return null for any
	 * other index.
	 */
	public static final int i_fullName = 0;
	public static final int i_kinds = 1;
	public static final int i_data = 2;
	public static final int i_tracked = 3;

	static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];

	private Object fullName;
	private Object kinds;
	private Object data;
	private Object tracked;

	public PnonterminalType(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object kinds, final Object data, final Object tracked) {
		super(origin, isUnique);
		this.fullName = fullName;
		this.kinds = kinds;
		this.data = data;
		this.tracked = tracked;
	}

	public StringCatter getChild_fullName() {
		final StringCatter result = (StringCatter) Util.demand(fullName);
		fullName = result;
		return result;
	}

	/**
	 * kinds is a ConsCell list; this class only stores and returns it.
	 */
	public ConsCell getChild_kinds() {
		final ConsCell result = (ConsCell) Util.demand(kinds);
		kinds = result;
		return result;
	}

	public Boolean getChild_data() {
		final Boolean result = (Boolean) Util.demand(data);
		data = result;
		return result;
	}

	public Boolean getChild_tracked() {
		final Boolean result = (Boolean) Util.demand(tracked);
		tracked = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_fullName: return getChild_fullName();
		case i_kinds: return getChild_kinds();
		case i_data: return getChild_data();
		case i_tracked: return getChild_tracked();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_fullName: return fullName;
		case i_kinds: return kinds;
		case i_data: return data;
		case i_tracked: return tracked;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:nonterminalType";
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	static void initProductionAttributeDefinitions() {
		// For example, nonterminalType("ex:Expr", kinds, false, tracked) yields isData false and
		// typeName "ex:Expr", and neither value needs a child to be decorated.
		synthesizedAttributes[Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PnonterminalType) context.getNode()).getChild_data();
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PnonterminalType) context.getNode()).getChild_fullName();
			}
		};
	}
}
