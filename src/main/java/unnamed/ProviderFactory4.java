/*
 * Provider that builds a new object on each get: kind 0 gives an en0, any other kind a
 * DefaultComponent.
 */
package unnamed;

public final class ProviderFactory4 implements Provider6 {
    public final byte kind;

    public ProviderFactory4(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default: {
                return new DefaultComponent();
            }
            case 0: {
                return new ads_mobile_sdk.en0();
            }
        }
    }
}
