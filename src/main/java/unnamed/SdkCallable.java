/*
 * Defers the static call zz2.e until call runs, returning its result.
 */
package unnamed;

import ads_mobile_sdk.zz2;

import java.util.concurrent.Callable;

public final class SdkCallable implements Callable {
    @Override
    public final Object call() {
        return zz2.e();
    }
}
