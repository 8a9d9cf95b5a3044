package unnamed;

import ads_mobile_sdk.kc1;

public final class NewInstanceSupplier implements Provider6 {
    @Override
    public final Object get() {
        return new kc1();
    }
}
