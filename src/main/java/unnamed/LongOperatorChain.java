/*
 * A FailableLongUnaryOperator built from two other operators. applyAsLong passes both operators
 * and the input to FailableLongUnaryOperator.b when kind is 0, and to FailableLongUnaryOperator.c
 * for any other kind.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

public final class LongOperatorChain implements FailableLongUnaryOperator {
   public final int kind;
   public final FailableLongUnaryOperator first;
   public final FailableLongUnaryOperator second;
   public LongOperatorChain(FailableLongUnaryOperator first, FailableLongUnaryOperator second,int kind) {
      this.kind=kind;
      this.first=first;
      this.second=second;
   }

   @Override
   public final long applyAsLong(long value) {
      switch (this.kind) {
         case 0:
            return FailableLongUnaryOperator.b(this.first, this.second, value);
         default:
            return FailableLongUnaryOperator.c(this.first, this.second, value);
      }
   }
}
