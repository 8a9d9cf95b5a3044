/*
 * Attaches a Firebase App Check token to every outgoing OkHttp request as the X-Firebase-AppCheck
 * header, and sends the request without it when no usable token exists. intercept reuses the
 * cached token while it is fresh. When the token is missing or close to expiry, it tries a fetch
 * that blocks for at most 300 ms. If that fails, it starts an asynchronous fetch, and the
 * callbacks onTokenFetched and onTokenFailed then update the shared volatile cache, expiry, retry
 * count and attempt time. fetchInProgress lets only one asynchronous fetch start at a time, unless
 * the previous one started more than 60 s ago.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppCheckTokenInterceptor implements Interceptor {

    // Wait before the next token attempt after 0..3 failures (indexed by min(retryCount, 3)); the
    // longest step matches the 60 s after which a stuck fetch is started again.
    public static final long[] BACKOFF_DELAYS = {0L, 10_000L, 30_000L, 60_000L};

    /**
     * Written only when a fetch returns a non-empty token; tokenExpiry holds that token's expiry
     * in epoch milliseconds.
     */
    public volatile String cachedToken;
    public volatile long tokenExpiry;

    /**
     * Set when an asynchronous attempt ends, or when starting one throws, and measured against the
     * backoff delay. Its initial 0 lets the first check pass at once.
     */
    public volatile long lastAttemptMillis;

    /**
     * Failures so far, capped at 3 so it always indexes BACKOFF_DELAYS; any successful fetch
     * resets it to 0.
     */
    public volatile int retryCount;

    /**
     * Time the last asynchronous fetch was started; 0 means none has started, which keeps
     * timeoutReset false.
     */
    public volatile long lastFailureMillis;

    public final AtomicBoolean fetchInProgress = new AtomicBoolean(false);

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        long now = System.currentTimeMillis();

        String token = cachedToken;
        // Refresh when there is no token or it expires within five minutes; until it has expired,
        // the cached token is still sent when the refresh fails or waits out its backoff.
        if (token == null || now >= tokenExpiry - 300_000) {
            long elapsed = now - lastAttemptMillis;
            // Example: after two failures retryCount is 2, so the next attempt waits 30 000 ms
            // from lastAttemptMillis.
            long delay = BACKOFF_DELAYS[Math.min(retryCount, 3)];
            // Inside the backoff window no fetch is tried; the cached token is still sent unless
            // it has already expired (the branch below).
            if (elapsed >= delay) {
                try {
                    // Blocks the request thread for at most 300 ms; false asks for a token without
                    // forcing a refresh. A timeout or a failed task throws and lands in the catch.
                    AppCheckToken result = Tasks.await(FirebaseAppCheck.getInstance().getAppCheckToken(false), 300, TimeUnit.MILLISECONDS);
                    if (result != null && result.getToken() != null && !result.getToken().isEmpty()) {
                        cachedToken = result.getToken();
                        tokenExpiry = result.getExpireTimeMillis();
                        retryCount = 0;
                        token = cachedToken;
                    } else {
                        token = null;
                    }
                } catch (Throwable ignored) {
                    token = null;
                }

                if (token == null) {
                    // A fetch started more than 60 s ago counts as stuck, so a new one may start
                    // even though the flag is still set. Example: lastFailureMillis 100 000 and
                    // now 170 000 gives 70 000 > 60 000.
                    boolean timeoutReset = lastFailureMillis > 0
                            && (now - lastFailureMillis) > 60_000;
                    // compareAndSet succeeds for only one caller while no fetch runs; when the
                    // flag is already set, only timeoutReset allows another start.
                    if (fetchInProgress.compareAndSet(false, true) || timeoutReset) {
                        lastFailureMillis = now;
                        try {
                            FirebaseAppCheck.getInstance().getAppCheckToken(false).addOnSuccessListener(this::onTokenFetched)
                                    .addOnFailureListener(this::onTokenFailed);
                        } catch (Throwable ignored) {
                            // A synchronous throw counts as a failure: the flag is released, and
                            // the backoff grows just as onTokenFailed would make it.
                            fetchInProgress.set(false);
                            lastAttemptMillis = System.currentTimeMillis();
                            if (retryCount < 3) retryCount++;
                        }
                    }
                    // The asynchronous result is not awaited; this request gets the old token if
                    // it is unexpired, otherwise no header.
                    token = now < tokenExpiry ? cachedToken : null;
                }
            } else if (now >= tokenExpiry) {
                token = null;
            }
        }

        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header("X-Firebase-AppCheck", token).build();
        }

        return chain.proceed(request);
    }

    /**
     * Success callback. It clears the flag and records the attempt time before validating, so an
     * empty result restarts the backoff window but leaves retryCount unchanged.
     */
    public final void onTokenFetched(AppCheckToken result) {
        fetchInProgress.set(false);
        lastAttemptMillis = System.currentTimeMillis();
        if (result != null && result.getToken() != null && !result.getToken().isEmpty()) {
            cachedToken = result.getToken();
            tokenExpiry = result.getExpireTimeMillis();
            retryCount = 0;
        }
    }

    /**
     * Failure callback; each call moves the next wait one step along BACKOFF_DELAYS (10 s, 30 s,
     * then 60 s), up to the last step.
     */
    public final void onTokenFailed(Exception exception) {
        fetchInProgress.set(false);
        lastAttemptMillis = System.currentTimeMillis();
        if (retryCount < 3) {
            retryCount++;
        }
    }
}
