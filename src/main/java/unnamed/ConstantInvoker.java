/*
 * Returns the same shared Defaults.VALUE on every call and keeps no state.
 */
package unnamed;

public final class ConstantInvoker implements t83 {
    @Override
    public final Object invoke() {
        return Defaults.VALUE;
    }
}
