/*
 * Folds freeRecVars contributions by appending lists, starting from the empty list nil.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;
import common.Util;

/**
 * The collection attribute freeRecVars, list append.
 */
public final class CAfreeRecVars extends CollectionAttribute {
  public CAfreeRecVars(final int index) {
    super(index);
  }

  @Override
  protected Object empty() {
    return ConsCell.nil;
  }

  @Override
  protected Object combine(final Object left, final Object right) {
    // Only left is demanded here; right is passed to append as given.
    return ((ConsCell) Util.demand(left)).append(right);
  }
}
