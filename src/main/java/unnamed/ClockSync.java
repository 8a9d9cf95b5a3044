package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Server time, read once from a response's Date header: serverTime was the server's clock at
 * baseElapsed (SystemClock.elapsedRealtime), so the current server time is
 * elapsedRealtime() - baseElapsed + serverTime once synced.
 */
public final class ClockSync {
    public static volatile boolean synced;
    public static volatile long serverTime;
    public static volatile long baseElapsed;

    /** A short-timeout client for the HEAD request that reads the Date header. */
    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
    }
}
