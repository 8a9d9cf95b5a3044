/*
 * Supplies DefaultValue.VALUE on every invoke call, keeping no state.
 */
package unnamed;

public final class DefaultValueSupplier implements ValueProvider {
    @Override
    public final Object invoke() {
        return DefaultValue.VALUE;
    }
}
