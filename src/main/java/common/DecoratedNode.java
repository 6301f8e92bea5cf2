package common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import common.exceptions.SilverError;

/**
 * A term with its inherited attributes: every attribute is computed when first demanded, once.
 */
public class DecoratedNode {
	/**
	 * Full names of the inherited attributes that pass down unchanged where no equation is given.
	 * Each grammar's Init adds the ones it declares.
	 */
	public static final Set<String> autocopyAttributes = new HashSet<>();

	private static final Object UNSET = new Object();

	protected final Node self;
	protected final DecoratedNode parent;
	private final Lazy[] inheritedAttributes;
	public final OriginContext originCtx;

	private final Object[] synthesizedValues;
	private final Object[] inheritedValues;
	private final Object[] childValues;
	private final Object[] localValues;
	private final DecoratedNode[] localDecoratedValues;

	public DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inheritedAttributes, final Lazy forwardParent) {
		this.self = self;
		this.parent = parent;
		this.inheritedAttributes = inheritedAttributes;
		this.originCtx = new OriginContext(self, null);
		this.synthesizedValues = unset(self == null ? 0 : self.getOccursSyn().length);
		this.inheritedValues = unset(self == null ? 0 : self.getOccursInh().length);
		this.childValues = new Object[self == null ? 0 : self.getNumberOfChildren()];
		this.localValues = unset(self == null ? 0 : self.getNumberOfLocalAttrs());
		this.localDecoratedValues = new DecoratedNode[localValues.length];
	}

	private static Object[] unset(final int n) {
		final Object[] result = new Object[n];
		Arrays.fill(result, UNSET);
		return result;
	}

	public Node getNode() {
		return self;
	}

	/**
	 * The term that was decorated, rebuilt from its children's undecorated forms.
	 */
	public Node undecorate() {
		return self.evalUndecorate(this);
	}

	public Object synthesized(final int index) {
		if (synthesizedValues[index] == UNSET) {
			Lazy eq = self.getSynthesized(index);
			if (eq == null) eq = self.getDefaultSynthesized(index);
			if (eq == null) throw new SilverError("Synthesized attribute " + self.getOccursSyn()[index] + " has no equation in production " + self.getName() + ".");
			synthesizedValues[index] = Util.demand(eq.eval(this));
		}
		return synthesizedValues[index];
	}

	/**
	 * The equation the parent gave, evaluated in the parent; else, for an autocopied attribute,
	 * the parent's own inherited attribute of the same name.
	 */
	public Object inherited(final int index) {
		if (inheritedValues[index] == UNSET) {
			final Lazy eq = inheritedAttributes == null ? null : inheritedAttributes[index];
			final String name = self.getOccursInh()[index];
			if (eq != null) {
				inheritedValues[index] = Util.demand(eq.eval(parent));
			} else {
				final int parentIndex = parent == null || parent.self == null ? -1 : Arrays.asList(parent.self.getOccursInh()).indexOf(name);
				if (parentIndex < 0 || !autocopyAttributes.contains(name)) {
					throw new SilverError("Inherited attribute " + name + " was not provided to production " + self.getName() + ".");
				}
				inheritedValues[index] = parent.inherited(parentIndex);
			}
		}
		return inheritedValues[index];
	}

	public DecoratedNode childDecorated(final int index) {
		if (childValues[index] == null) {
			final Object child = self.getChild(index);
			if (!(child instanceof Decorable)) throw new SilverError("Child " + index + " of production " + self.getName() + " cannot be decorated.");
			childValues[index] = ((Decorable) child).decorate(this, self.getChildInheritedAttributes(index), null);
		}
		return (DecoratedNode) childValues[index];
	}

	public Object childDecoratedLazy(final int index) {
		return new Thunk<Object>(() -> childDecorated(index));
	}

	public Object childDecoratedSynthesizedLazy(final int child, final int attribute) {
		return new Thunk<Object>(() -> childDecorated(child).synthesized(attribute));
	}

	/**
	 * The child as a term: a decorable child is undecorated again, anything else is as given.
	 */
	public Object childUndecoratedLazy(final int index) {
		if (!self.isChildDecorable(index)) return self.getChildLazy(index);
		return new Thunk<Object>(() -> childDecorated(index).undecorate());
	}

	public Object contextInheritedLazy(final int index) {
		return new Thunk<Object>(() -> inherited(index));
	}

	public Object contextSynthesizedLazy(final int index) {
		return new Thunk<Object>(() -> synthesized(index));
	}

	public Object localAsIs(final int index) {
		if (localValues[index] == UNSET) localValues[index] = Util.demand(self.getLocal(index).eval(this));
		return localValues[index];
	}

	public Object localAsIsLazy(final int index) {
		return new Thunk<Object>(() -> localAsIs(index));
	}

	/**
	 * A local holding a term, decorated here with the production's inherited equations for it.
	 */
	public DecoratedNode localDecorated(final int index) {
		if (localDecoratedValues[index] == null) {
			localDecoratedValues[index] = ((Decorable) localAsIs(index)).decorate(this, self.getLocalInheritedAttributes(index), null);
		}
		return localDecoratedValues[index];
	}
}
