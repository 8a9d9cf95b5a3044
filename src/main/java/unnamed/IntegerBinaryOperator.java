/*
 * BiFunction over two Integers whose type byte picks the operation: 0 adds them, so (2, 3) gives
 * 5, and any other value delegates to IntegerCombiner.combine.
 */
package unnamed;

import java.util.function.BiFunction;

public final class IntegerBinaryOperator implements BiFunction {
    public final byte type;

    public IntegerBinaryOperator(byte b) {
        type = b;
    }

    @Override
    public final Object apply(Object t, Object u) {
        byte b = type;
        // Null arguments fail on unboxing in the sum case.
        Integer first = (Integer) t;
        switch (b) {
            case 0:
                return Integer.sum(first, (Integer) u);
            default:
                return IntegerCombiner.combine(first, (Integer) u);
        }
    }
}
