/*
 * Evaluates a double against two stored failable predicates by passing both, plus the value, to
 * one of two static helpers on FailableDoublePredicate picked by kind at test time.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoublePredicate;

public final class DoublePredicateCombiner implements FailableDoublePredicate {
   public final FailableDoublePredicate first;
   public final FailableDoublePredicate second;
   public final int kind;

   public DoublePredicateCombiner(FailableDoublePredicate first, FailableDoublePredicate second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean test(double value) {
      boolean result;
      // Kind 0 selects d; every other value selects b.
      switch(this.kind) {
         case 0:
            result = FailableDoublePredicate.d(this.first, this.second, value);
            break;
         default:
            result = FailableDoublePredicate.b(this.first, this.second, value);
      }

      return result;
   }
}
