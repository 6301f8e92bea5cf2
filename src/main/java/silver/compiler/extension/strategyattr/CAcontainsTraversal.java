/*
 * Folds containsTraversal contributions with logical or, starting from false. No contributions
 * give false, and any true gives true.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.Util;

/**
 * The collection attribute containsTraversal, combined with ||.
 */
public final class CAcontainsTraversal extends CollectionAttribute {
  public CAcontainsTraversal(final int index) {
    super(index);
  }

  @Override
  protected Object empty() {
    return false;
  }

  @Override
  protected Object combine(final Object left, final Object right) {
    // Because || short-circuits, right is demanded only when left is false.
    return (Boolean) Util.demand(left) || (Boolean) Util.demand(right);
  }
}
