/*
 * Holds two FailableFunctions and applies them to an argument through one of two static
 * FailableFunction methods chosen by kind, so the pair can be passed wherever a single
 * FailableFunction is expected.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableFunction;

public final class FailableFunctionComposer implements FailableFunction {
    public final int kind;
    public final FailableFunction first;
    public final FailableFunction second;

    @Override
    public final Object apply(Object obj) throws Throwable {
        switch (this.kind) {
            case 0:
                return FailableFunction.a(this.first, this.second, obj);
            default:
                return FailableFunction.b(this.first, this.second, obj);
        }
    }

    public FailableFunctionComposer(FailableFunction failableFunction, FailableFunction failableFunction2, int i) {
        this.kind = i;
        this.first = failableFunction;
        this.second = failableFunction2;
    }
}
