/*
 * Dispatches to one of two static FailableFunction helpers by kind: kind 0 goes to c and any other
 * kind goes to d. The input is passed through unchanged, and the helper's result is returned as
 * is.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableFunction;

public final class FailableDelegateFunction implements FailableFunction {
    public final int kind;

    public FailableDelegateFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        Object v = null;
        if (n != 0) {
            v = FailableFunction.d(object);
        } else {
            v = FailableFunction.c(object);
        }
        return v;
    }
}
