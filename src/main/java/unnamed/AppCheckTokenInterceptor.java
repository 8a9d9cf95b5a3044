package unnamed;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppCheckTokenInterceptor implements RequestInterceptor {

    public static final long[] BACKOFF_DELAYS = {};

    public volatile String cachedToken;
    public volatile long tokenExpiry;

    public volatile long lastAttemptMillis;

    public volatile int retryCount;

    public volatile long lastFailureMillis;

    public final AtomicBoolean fetchInProgress = new AtomicBoolean(false);

    @Override
    public final HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
        RealChain realChain = (RealChain) chain;
        OkRequest request = realChain.request;

        long now = System.currentTimeMillis();

        String token = cachedToken;
        // Refresh when there is no token or it expires within five minutes.
        if (token == null || now >= tokenExpiry - 300_000) {
            long elapsed = now - lastAttemptMillis;
            long delay = BACKOFF_DELAYS[Math.min(retryCount, 3)];
            if (elapsed >= delay) {
                try {
                    TokenResult result = (TokenResult) Tasks.await(AppInstance.getInstance().get(TaskSource.class).getTask(), 300, TimeUnit.MILLISECONDS);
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
                    boolean timeoutReset = lastFailureMillis > 0
                            && (now - lastFailureMillis) > 60_000;
                    if (fetchInProgress.compareAndSet(false, true) || timeoutReset) {
                        lastFailureMillis = now;
                        try {
                            AppInstance.getInstance().get(TaskSource.class).getTask().addOnSuccessListener(new OcrResultHandler(this, (byte) 0))
                                    .addOnFailureListener(new CallbackHandler(this, (byte) 1));
                        } catch (Throwable ignored) {
                            fetchInProgress.set(false);
                            lastAttemptMillis = System.currentTimeMillis();
                            if (retryCount < 3) retryCount++;
                        }
                    }
                    token = null;
                }
            } else {
                token = null;
            }
        }

        if (token != null && !token.isEmpty()) {
            OkRequest.Builder builder = request.newBuilder();
            builder.header("X-Firebase-AppCheck", token);
            request = new OkRequest(builder);
        }

        return realChain.proceed(request);
    }
}
