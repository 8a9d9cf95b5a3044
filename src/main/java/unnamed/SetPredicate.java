/*
 * Commons Collections predicate whose single stored field is either a Set or a standard Java
 * predicate, depending on kind: kind 0 passes the set and value to SetUtils.a, kind 1 tests
 * membership, and any other kind delegates to test.
 */
package unnamed;

import java.util.Set;

import org.apache.commons.collections4.Predicate;
import org.apache.commons.collections4.SetUtils;

public final class SetPredicate implements Predicate {
   public final int kind;
   public final Object set;

   public SetPredicate(Object set, int kind) {
      this.kind = kind;
      this.set = set;
   }

   @Override
   public final boolean evaluate(Object value) {
      int kind = this.kind;
      Object set = this.set;
      switch(kind) {
      case 0:
         return SetUtils.a((Set)set, value);
      case 1:
         return ((Set)set).contains(value);
      default:
         return ((java.util.function.Predicate)set).test(value);
      }
   }
}
