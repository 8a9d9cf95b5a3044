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
        // Goes through the lazy provider, so the factory runs on first use and the value is never
        // null.
        return (SuppliedValue) this.lazyProvider.get();
    }
}
