/*
 * Passes a cache mode and a maximum size straight to HttpEngine.Builder.setEnableHttpCache.
 */
package unnamed;

import android.net.http.HttpEngine;

public final class HttpCacheConfigurator {
    public static void setHttpCache(HttpEngine.Builder builder, int cacheMode, long maxSize) {
        builder.setEnableHttpCache(cacheMode, maxSize);
    }
}
