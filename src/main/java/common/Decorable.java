package common;

/**
 * Anything that can be given inherited attributes: a nonterminal value.
 */
public interface Decorable {
	/**
	 * @param parent the node whose context evaluates the inherited equations
	 * @param inhs the inherited equations, indexed by attribute, or null for none
	 * @param forwardParent the decoration site when forwarded to, else null
	 */
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy forwardParent);
}
