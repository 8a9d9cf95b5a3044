/*
 * Maps a value to the result of call() on the CallProvider taken from provider.c.get(); a value
 * that is not an ads_mobile_sdk.l24 makes the cast throw.
 */
package unnamed;

public final class ProviderFunction implements Mapper {
    public final ads_mobile_sdk.ax2 provider;

    public ProviderFunction(ads_mobile_sdk.ax2 provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final CallResult apply(Object value) {
        ads_mobile_sdk.l24 input = (ads_mobile_sdk.l24) value;
        return ((CallProvider) this.provider.c.get()).call();
    }
}
