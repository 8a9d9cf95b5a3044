/*
 * Turns one of two static FailableIntUnaryOperator methods, c or d, into an operator instance,
 * with the choice fixed by mode.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class FailableIntOperator implements FailableIntUnaryOperator {
    public final int mode;

    public FailableIntOperator(int i) {
        this.mode = i;
    }

    @Override // org.apache.commons.lang3.function.FailableIntUnaryOperator
    public final int applyAsInt(int i) {
        switch (this.mode) {
            case 0:
                return FailableIntUnaryOperator.c(i);
            // Every mode other than 0, including negative ones, routes to d.
            default:
                return FailableIntUnaryOperator.d(i);
        }
    }
}
