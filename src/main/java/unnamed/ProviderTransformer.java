/*
 * Maps any Boolean input to a fresh load() call on the AsyncSource taken from provider.b.get().
 * The input's value does not affect the result.
 */
package unnamed;

public final class ProviderTransformer implements Mapper {
    public final ads_mobile_sdk.ax2 provider;

    public ProviderTransformer(ads_mobile_sdk.ax2 provider) {
        this.provider = provider;
    }

    @Override // unnamed.Mapper
    public final FutureResult apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return ((AsyncSource) this.provider.b.get()).load();
    }
}
