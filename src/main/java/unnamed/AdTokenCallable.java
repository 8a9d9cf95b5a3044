/*
 * Returns from call whatever zx2.a gives for a string from Utils.decodeString and the value of
 * bs0.b().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AdTokenCallable implements Callable {
    @Override
    public final Object call() throws ads_mobile_sdk.ur1 {
        return ads_mobile_sdk.zx2.a(Utils.decodeString("", false), ads_mobile_sdk.bs0.b());
    }

}
