/*
 * Folds allId contributions with logical and, starting from true. No contributions give true, and
 * a single false makes the result false.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.Util;

/**
 * The collection attribute allId, combined with &&.
 */
public final class CAallId extends CollectionAttribute {
  public CAallId(final int index) {
    super(index);
  }

  @Override
  protected Object empty() {
    return true;
  }

  @Override
  protected Object combine(final Object left, final Object right) {
    // Because && short-circuits, right is demanded only when left is true.
    return (Boolean) Util.demand(left) && (Boolean) Util.demand(right);
  }
}
