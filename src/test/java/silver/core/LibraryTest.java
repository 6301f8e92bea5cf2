/*
 * Exercises silver.core library functions from Java: list functions, type class instance members,
 * and getParsedOriginLocation. Inputs are cons lists of StringCatter built by strings, and results
 * are read back as lists of strings by texts. Every call uses the shared CTX, an OriginContext
 * built from two nulls.
 */
package silver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.ConsCell;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LibraryTest {
  static final OriginContext CTX = new OriginContext(null, null);

  /**
   * Keeps the argument order: ("a", "b") becomes the Silver list ["a", "b"].
   */
  static ConsCell strings(final String... items) {
    final List<Object> result = new ArrayList<>();
    for (final String item : items) result.add(new StringCatter(item));
    return ConsCell.fromList(result);
  }

  /**
   * Demands the value first because results may come back unevaluated, then converts each item
   * with toString.
   */
  static List<String> texts(final Object list) {
    final List<String> result = new ArrayList<>();
    for (final Object item : ((ConsCell) Util.demand(list)).toList()) result.add(item.toString());
    return result;
  }

  /** A one-argument function from the Java code given. */
  static NodeFactory<Object> fn(final java.util.function.Function<Object, Object> body) {
    // Only invoke is used, so getType returns null; the body receives the demanded first argument.
    return new NodeFactory<Object>() {
      @Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] named) {
        return body.apply(Util.demandIndex(args, 0));
      }
      @Override public TypeRep getType() {
        return null;
      }
    };
  }

  @Test
  public void listFunctions() {
    // Two adjacent separators give an empty piece between them, and an empty input gives an empty
    // list.
    assertEquals(Arrays.asList("ex", "", "b"), texts(Pexplode.invoke(CTX, new StringCatter(":"), new StringCatter("ex::b"))));
    assertTrue(Pexplode.invoke(CTX, new StringCatter(":"), new StringCatter("")).nil());
    // remove drops every element equal to "x", not just the first one.
    assertEquals(Arrays.asList("y"), texts(Premove.invoke(CTX, new Isilver_core_Eq_String(), new StringCatter("x"), strings("x", "y", "x"))));
    assertEquals("b", Plast.invoke(CTX, strings("a", "b")).toString());
    // Folding append from the right over "a", "b" with the seed "" gives "ab".
    assertEquals("ab", Pfoldr.invoke(CTX, new Isilver_core_Semigroup_String().getMember_append(), new StringCatter(""), strings("a", "b")).toString());
    // filterMap keeps only the values wrapped in just.
    assertEquals(Arrays.asList("a"), texts(PfilterMap.invoke(CTX, fn(x -> x.toString().equals("a") ? new Pjust(false, x) : new Pnothing(false)), strings("a", "b"))));
    // Each element maps to a two-element list, and flatMap joins the lists with the List monoid.
    assertEquals(Arrays.asList("a", "a", "b", "b"), texts(PflatMap.invoke(CTX, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), fn(x -> new ConsCell(x, new ConsCell(x, ConsCell.nil))), strings("a", "b"))));

    // zip3 stops at the shortest list, so the third boolean and "e" are dropped, and each triple
    // nests as (a, (b, c)).
    final List<Object> zipped = Pzip3.invoke(CTX, strings("a", "b"), ConsCell.fromList(Arrays.asList(true, false, true)), strings("c", "d", "e")).toList();
    assertEquals(2, zipped.size());
    final Ppair second = (Ppair) zipped.get(1);
    assertEquals("b", second.getAnno_silver_core_fst().toString());
    assertEquals(false, ((Ppair) second.getAnno_silver_core_snd()).getAnno_silver_core_fst());
    assertEquals("d", ((Ppair) second.getAnno_silver_core_snd()).getAnno_silver_core_snd().toString());
    // A class member is called as a NodeFactory with its arguments in an array.
    assertEquals(Integer.valueOf(2), new Isilver_core_Length_List_a0().getMember_length().invoke(CTX, new Object[] {strings("a", "b")}, null));
    assertEquals("12", new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(CTX, new Object[] {12}, null).toString());
  }

  @Test
  public void parsedLocationFollowsTheOriginChain() {
    final Ploc loc = new Ploc(new StringCatter("a.sv"), 1, 2, 1, 5, 10, 13);
    final Node parsed = new PambientOrigin(new PparsedOriginInfo(loc), false);
    // The built node's origin points at the parsed node, and getParsedOriginLocation follows that
    // link back to the parsed location.
    final Node built = new PambientOrigin(new PoriginOriginInfo(parsed, true, ConsCell.nil, OriginsUtil.SET_AT_CONSTRUCTION_OIT), false);
    assertEquals(loc, ((Pjust) PgetParsedOriginLocation.invoke(CTX, built)).getChild__G_0());
    // An ambient origin with no origin info gives nothing.
    assertTrue(PgetParsedOriginLocation.invoke(CTX, new PambientOrigin(null, false)) instanceof Pnothing);
    // fromMaybe returns the found location, ignoring the bogusLoc default.
    assertEquals(loc, PfromMaybe.invoke(CTX, PbogusLoc.invoke(CTX), PgetParsedOriginLocation.invoke(CTX, built)));
  }
}
