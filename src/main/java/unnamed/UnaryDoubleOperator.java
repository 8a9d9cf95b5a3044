/*
 * Chooses one of two static double functions of FailableDoubleUnaryOperator by action: b when
 * action is 0, c for any other value. The input is passed to the chosen function unchanged.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class UnaryDoubleOperator implements FailableDoubleUnaryOperator {
    public final int action;

    public UnaryDoubleOperator(int action) {
        this.action = action;
    }

    @Override
    public final double applyAsDouble(double d2) {
        return this.action == 0 ? FailableDoubleUnaryOperator.b(d2) : FailableDoubleUnaryOperator.c(d2);
    }
}
