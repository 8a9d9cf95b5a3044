/*
 * Static helper that applies proxy options to an android.net.http HttpEngine builder.
 */
package unnamed;

import android.net.http.HttpEngine;
import android.net.http.ProxyOptions;

public final class HttpEngineProxy {
    public static void setProxy(HttpEngine.Builder builder, ProxyOptions proxyOptions) {
        builder.setProxyOptions(proxyOptions);
    }
}
