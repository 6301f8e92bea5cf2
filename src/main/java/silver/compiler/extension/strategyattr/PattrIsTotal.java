/*
 * Looks up attrName in env with getAttrDcl and scans the resulting list in order, returning the
 * isTotal child of the first strategy declaration. An empty list, or one with no strategy
 * declaration, gives false. For example, a list holding a synthesized declaration followed by a
 * total strategy declaration yields true. Any failure is rethrown as a TraceException that names
 * the function.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PstrategyDcl;

/**
 * attrIsTotal(env, attrName): whether env declares attrName as a total strategy attribute.
 */
public final class PattrIsTotal {
  public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName) {
    try {
      for (ConsCell dcls = (ConsCell) Util.demand(PgetAttrDcl.invoke(originCtx, attrName, env)); !dcls.nil(); dcls = dcls.tail()) {
        if (dcls.head() instanceof PstrategyDcl) return ((PstrategyDcl) dcls.head()).getChild_isTotal();
      }
      return false;
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrIsTotal", t);
    }
  }
}
