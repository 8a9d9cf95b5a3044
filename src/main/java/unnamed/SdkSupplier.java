/*
 * Provider6 that creates a new k83 instance on each get call.
 */
package unnamed;

public final class SdkSupplier implements Provider6 {
    @Override // unnamed.Provider6
    public final Object get() {
        return new ads_mobile_sdk.k83();
    }
}
