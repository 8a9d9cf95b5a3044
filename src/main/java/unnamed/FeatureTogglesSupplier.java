/*
 * A single shared provider that builds one FeatureTogglesImpl at construction, wraps it in a
 * LazyProvider holder, and returns the holder's instance, cast to FeatureToggles, from get.
 */
package unnamed;

/**
 * FeatureToggles 提供者。
 */
public final class FeatureTogglesSupplier implements Provider5 {
    public static final FeatureTogglesSupplier INSTANCE = new FeatureTogglesSupplier();
    public final ProviderUtil.LazyProvider holder;

    public FeatureTogglesSupplier() {
        FeatureTogglesImpl fT= new FeatureTogglesImpl();
        ProviderUtil.LazyProvider<FeatureToggles> lazyProvider = new ProviderUtil.LazyProvider<>(fT);
        this.holder = lazyProvider;
    }

    @Override
    public final Object get() {
        return (FeatureToggles) holder.instance;
    }
}
