/*
 * Adapts a DoubleMapping to DoubleOperator: apply runs the mapping forward and applyInverse runs
 * it backward; function must be set first.
 */
package unnamed;

public final class FunctionWrapper extends DoubleOperator {
    public DoubleMapping function;

    @Override
    public final double apply(double d) {
        return this.function.forward(d);
    }

    @Override
    public final double applyInverse(double d) {
        return this.function.backward(d);
    }
}
