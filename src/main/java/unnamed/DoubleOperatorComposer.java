/*
 * A FailableDoubleUnaryOperator that holds two operators and, on each call, passes both plus the
 * input to one of two static helpers on FailableDoubleUnaryOperator, chosen by the selector.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class DoubleOperatorComposer implements FailableDoubleUnaryOperator {
    public final int selector;

    public final FailableDoubleUnaryOperator beforeOperator;

    public final FailableDoubleUnaryOperator afterOperator;

    public DoubleOperatorComposer(FailableDoubleUnaryOperator beforeOp,
                                  FailableDoubleUnaryOperator afterOp, int selector) {
        this.selector = selector;

        this.beforeOperator = beforeOp;
        this.afterOperator = afterOp;
    }

    @Override
    public double applyAsDouble(double d) {
        // Selector 0 uses a and any other value uses d. Both receive the stored operators in the
        // same order.
        switch (selector) {
            case 0: {
                return FailableDoubleUnaryOperator.a(beforeOperator, afterOperator, d);
            }

            default: {
                return FailableDoubleUnaryOperator.d(beforeOperator, afterOperator, d);
            }
        }
    }
}
