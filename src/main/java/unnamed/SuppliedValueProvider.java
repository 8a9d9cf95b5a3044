package unnamed;

public final class SuppliedValueProvider implements Provider5 {
    public static final SuppliedValueProvider INSTANCE = new SuppliedValueProvider();
    public final ProviderUtil.LazyProvider lazyProvider;

    public SuppliedValueProvider() {
        SuppliedValueFactory factory = new SuppliedValueFactory();
        this.lazyProvider = new ProviderUtil.LazyProvider<>(factory);
    }

    @Override
    public final Object get() {
        // Reads the field directly, so this call never runs the factory. An unset value comes back
        // as null.
        return (SuppliedValue) this.lazyProvider.value;
    }
}
