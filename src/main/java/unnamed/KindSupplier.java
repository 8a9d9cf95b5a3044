/*
 * Provider whose kind picks the result. Kind 0 returns a fresh random UUID string on each call,
 * and every other kind returns a new ads_mobile_sdk.xq3.
 */
package unnamed;

import java.util.UUID;

public final class KindSupplier implements Provider6 {
    public final byte kind;

    public KindSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                String uuid = UUID.randomUUID().toString();
                // getClass here serves only as a null check on the string.
                uuid.getClass();
                return uuid;
            default:
                return new ads_mobile_sdk.xq3();
        }

    }
}
