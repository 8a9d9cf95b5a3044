/*
 * Single shared provider that wraps an ExperimentFlagProvider in a LazyProvider and hands out the
 * holder's value as a Toggleable.
 */
package unnamed;

public final class ValueProviderFactory implements Provider5 {
    public static final ValueProviderFactory INSTANCE = new ValueProviderFactory();
    public final ProviderUtil.LazyProvider valueHolder;

    public ValueProviderFactory() {
        ExperimentFlagProvider provider = new ExperimentFlagProvider();
        this.valueHolder = new ProviderUtil.LazyProvider<>(provider);
    }

    @Override
    public final Object get() {
        // Reads the holder's value field directly, so a null held value comes back as null.
        return (Toggleable) this.valueHolder.value;
    }
}
