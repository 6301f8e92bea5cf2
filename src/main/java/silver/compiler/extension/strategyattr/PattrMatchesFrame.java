/*
 * Decorates type with no inherited attributes to read its typeName, then asks getOccursDcl for
 * occurrences of attrName on that name in env; a non-empty list gives true. For example, if env
 * holds no occurs declaration for that pair, the list is nil and the result is false. Any failure,
 * including a type that is not Decorable, is rethrown as a TraceException that names the function.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.Decorable;
import common.Lazy;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PgetOccursDcl;

/**
 * attrMatchesFrame(env, attrName, type): whether env says attrName occurs on the nonterminal of type.
 */
public final class PattrMatchesFrame {
  public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName, final Object type) {
    try {
      final Object ntName = ((Decorable) Util.demand(type)).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type);
      return !((ConsCell) Util.demand(PgetOccursDcl.invoke(originCtx, attrName, ntName, env))).nil();
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrMatchesFrame", t);
    }
  }
}
