/*
 * Marks the builder so the request may run its callbacks on a direct, inline executor.
 */
package unnamed;

import android.net.http.UrlRequest;

public final class DirectExecutorHelper {
    public static void allowDirectExecutor(UrlRequest.Builder builder) {
        builder.setDirectExecutorAllowed(true);
    }
}
