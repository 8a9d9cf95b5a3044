/*
 * Produces a Base64 string. It builds an ads_mobile_sdk.rh message holding EventSink.of(24) and
 * serializes it to bytes. It then hands the source's d string, true and those bytes to the
 * source's b object, and Base64-encodes the bytes that come back.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class SignTokenCallable implements Callable {

    public final ads_mobile_sdk.dn3 source;

    public SignTokenCallable(ads_mobile_sdk.dn3 source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        ads_mobile_sdk.a encoder = this.source.b;
        ads_mobile_sdk.dn3 source = this.source;
        String str = source.d;
        ads_mobile_sdk.n5 builder = ads_mobile_sdk.rh.D();
        builder.c(EventSink.of(24));
        ads_mobile_sdk.rh message = (ads_mobile_sdk.rh) builder.b();
        byte[] messageBytes = message.c();
        byte[] encoded = encoder.a(str, true, messageBytes);
        return Base64.encodeToString(encoded, 11);
    }
}
