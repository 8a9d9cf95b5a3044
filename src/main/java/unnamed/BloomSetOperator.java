/*
 * Wraps one of three SetOperations calls as a LongBinaryOperator, chosen by kind: 0 calls c, 1
 * calls e, and any other value calls f. Each call receives the two long operands in their original
 * order.
 */
package unnamed;

import java.util.function.LongBinaryOperator;

import org.apache.commons.collections4.bloomfilter.SetOperations;

public final class BloomSetOperator implements LongBinaryOperator {
    public final int kind;

    public BloomSetOperator(int kind) {

        this.kind = kind;
    }

    @Override
    public final long applyAsLong(long left, long right) {
        long result;
        // Negative or unnamed kinds fall through to the default branch, so kind 7 behaves exactly
        // like kind 2.
        switch (this.kind) {
            case 0 :
                result = SetOperations.c(left, right);
                break;
            case 1 :
                result = SetOperations.e(left, right);
                break;
            default :
                result = SetOperations.f(left, right);
        }
        return result;
    }
}
