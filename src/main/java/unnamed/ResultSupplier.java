/*
 * Returns the value held in the LazyHolder's lazy state, and fails with "Check failed." when that
 * state has no value.
 */
package unnamed;

public final class ResultSupplier implements NullaryFunction {

    public final LazyHolder owner;

    public ResultSupplier(LazyHolder holder) {
        owner = holder;
    }

    @Override
    public final Object invoke() {
        if (((ScreenState.ValueState) owner.lazyState.getValue()).hasValue())
            return ((ScreenState.ValueState) owner.lazyState.getValue()).value();
        else
            CryptoHelper.throwIllegal("Check failed.");
        return null;
    }
}
