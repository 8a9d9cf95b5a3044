/*
 * Shared provider that wraps a DefaultImageFeatureFlags in a ProviderUtil.LazyProvider and returns
 * that provider's instance field, cast to ImageFeatureFlags, from get.
 */
package unnamed;

public final class SingletonProvider implements Provider5 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public final ProviderUtil.LazyProvider provider;

    public SingletonProvider() {
        DefaultImageFeatureFlags factory = new DefaultImageFeatureFlags();
        this.provider = new ProviderUtil.LazyProvider<>(factory);
    }

    @Override
    public final ImageFeatureFlags get() {
        return (ImageFeatureFlags) this.provider.instance;
    }
}
