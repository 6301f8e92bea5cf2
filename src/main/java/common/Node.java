package common;

import common.exceptions.SilverInternalError;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * An undecorated term: one production applied to its children. Each method has the meaning it has
 * for a production with no children, locals, forward or equations; productions override what they
 * have. Nonterminal classes name their attributes through getOccursInh and getOccursSyn.
 */
public abstract class Node implements Decorable, Tracked, Cloneable {
	private static final String[] NONE = new String[0];

	protected NOriginInfo origin;
	protected final boolean isUnique;

	protected Node(final NOriginInfo origin, final boolean isUnique) {
		this.origin = origin;
		this.isUnique = isUnique;
	}

	@Override
	public NOriginInfo getOrigin() {
		return origin;
	}

	/**
	 * The full name of the production.
	 */
	public abstract String getName();

	public abstract TypeRep getType();

	public int getNumberOfChildren() {
		return 0;
	}

	public Object getChild(final int index) {
		return null;
	}

	public Object getChildLazy(final int index) {
		return null;
	}

	public boolean isChildDecorable(final int index) {
		return getChild(index) instanceof Decorable;
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return null;
	}

	/**
	 * The production's equation for a synthesized attribute, or null.
	 */
	public Lazy getSynthesized(final int index) {
		return null;
	}

	/**
	 * The nonterminal's default equation for a synthesized attribute, or null.
	 */
	public Lazy getDefaultSynthesized(final int index) {
		return null;
	}

	/**
	 * Full names of the nonterminal's inherited attributes, by index.
	 */
	public String[] getOccursInh() {
		return NONE;
	}

	/**
	 * Full names of the nonterminal's synthesized attributes, by index.
	 */
	public String[] getOccursSyn() {
		return NONE;
	}

	public int getNumberOfLocalAttrs() {
		return 0;
	}

	public String getNameOfLocalAttr(final int index) {
		return null;
	}

	public Lazy getLocal(final int key) {
		return null;
	}

	public Lazy getLocalDecSite(final int key) {
		return null;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return null;
	}

	public boolean isLocalDecorable(final int key) {
		return false;
	}

	public boolean getLocalIsForward(final int key) {
		return false;
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	/**
	 * The term that was decorated, rebuilt from its undecorated children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * A copy with new annotation values; null keeps them all. A production with no annotations is
	 * its own copy.
	 */
	public Node updateAnnos(final Object[] newAnnotationVals) {
		return this;
	}

	public RTTIManager.Prodleton<?> getProdleton() {
		return null;
	}

	@Override
	public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy forwardParent) {
		return new DecoratedNode(this, parent, inhs, forwardParent);
	}

	/**
	 * Decorates this term with no inherited attributes and reads a synthesized attribute.
	 */
	public Object synthesized(final int index) {
		return decorate(TopNode.singleton, null, null).synthesized(index);
	}

	/**
	 * This term under another origin; the children are shared.
	 */
	@Override
	public Node updateOriginInfo(final NOriginInfo newOrigin) {
		try {
			final Node copy = (Node) clone();
			copy.origin = newOrigin;
			return copy;
		} catch (final CloneNotSupportedException e) {
			throw new SilverInternalError("Node is cloneable");
		}
	}

	@Override
	public Node duplicate(final Node redex, final ConsCell notes) {
		if (redex != null) return updateOriginInfo(new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT));
		return updateOriginInfo(new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT));
	}

	/**
	 * A deep copy whose origin records this term and, as redex, the node the context builds for.
	 */
	@Override
	public Node duplicate(final OriginContext originCtx) {
		return duplicate(originCtx.lhs, originCtx.notes);
	}
}
