/*
 * Singleton Provider5 whose get returns the value field of a LazyProvider built around a new
 * FlagProvider2, cast to FeatureFlags.
 */
package unnamed;

public final class FeatureFlagsSupplier implements Provider5 {
    public static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    public final ProviderUtil.LazyProvider provider;

    public FeatureFlagsSupplier() {
        FlagProvider2 flagProvider2 = new FlagProvider2();
        this.provider = new ProviderUtil.LazyProvider<>(flagProvider2);
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.provider.value;
    }
}
