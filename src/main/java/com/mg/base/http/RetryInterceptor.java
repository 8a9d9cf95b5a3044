/*
 * An OkHttp interceptor that re-sends a request after a retryable HTTP status or an I/O failure,
 * sleeping between attempts. intercept first sets how many extra attempts a request gets: GET,
 * HEAD, OPTIONS, DELETE, or any request tagged with RetryableTag gets maxRetries, and all others
 * get none. It then loops on chain.proceed. Waits after a bad status come from computeRetryDelay,
 * which grows linearly and can honour a numeric Retry-After on 429, while waits after exceptions
 * use the linear step only. Each wait blocks the calling thread, and an interrupt during it
 * restores the interrupt flag and ends the call with an IOException.
 */
package com.mg.base.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 失败自动重试
 */
public class RetryInterceptor implements Interceptor {
    private final int maxRetries;
    private final long retryDelayMs;
    /**
     * Returns (attempt + 1) * retryDelayMs, except for a 429 whose Retry-After is a positive whole
     * number of seconds: then it returns the larger of that value, capped at 30 s, and the linear
     * value. Example: retryDelayMs 1000, attempt 1, Retry-After "60" gives max(30000, 2000) =
     * 30000 ms, while a Retry-After in date form fails to parse and gives 2000 ms.
     */
    private long computeRetryDelay(Response response, int attempt) {
        long linearBackoff = (long) (attempt + 1) * retryDelayMs;

        if (response == null || response.code() != 429) {
            return linearBackoff;
        }

        String retryAfterHeader = response.header("Retry-After");
        if (retryAfterHeader == null || retryAfterHeader.isEmpty()) {
            return linearBackoff;
        }

        try {
            long retryAfterSeconds = Long.parseLong(retryAfterHeader.trim());
            if (retryAfterSeconds <= 0) {
                return linearBackoff;
            }

            return Math.max(
                    java.util.concurrent.TimeUnit.SECONDS.toMillis(Math.min(retryAfterSeconds, 30)),
                    linearBackoff);
        } catch (NumberFormatException ignored) {
            return linearBackoff;
        }
    }

    public RetryInterceptor(int maxRetries, long retryDelayMs) {
        this.maxRetries = maxRetries;
        this.retryDelayMs = retryDelayMs;
    }

    private boolean isIdempotent(Request request) {
        String method = request.method();
        return "GET".equalsIgnoreCase(method) || "HEAD".equalsIgnoreCase(method)
                || "OPTIONS".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method);
    }

    private boolean isRetryableError(int code) {
        return code >= 500 || code == 408 || code == 429;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean idempotent = isIdempotent(request);
        RetryableTag tag = request.tag(RetryableTag.class);
        // maxAttempts counts retries, not tries, so the loop runs maxAttempts + 1 times. Example:
        // maxRetries 2 lets a GET call proceed up to three times, while an untagged POST calls it
        // exactly once.
        int maxAttempts = (idempotent || tag != null) ? maxRetries : 0;
        Response response = null;
        IOException lastException = null;
        for (int attempt = 0; attempt <= maxAttempts; attempt++) {
            try {
                response = chain.proceed(request);
                // On the last attempt even a failing response is returned, so the caller sees the
                // real status instead of an exception.
                if (response.isSuccessful() || attempt >= maxAttempts
                        || !isRetryableError(response.code())) {
                    return response;
                }
                long delay = computeRetryDelay(response, attempt);
                // The discarded response is closed before the next try so its resources are
                // released. It is then nulled so the code after the loop throws rather than
                // returning a closed response.
                response.close();
                response = null;
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw new IOException("Request interrupted during retry delay", ie);
                }
            } catch (IOException e) {
                lastException = e;
                if (attempt >= maxAttempts) {
                    break;
                }
                try {
                    // No response exists here to read Retry-After from, so only the linear step
                    // applies.
                    long delay = (long) (attempt + 1) * retryDelayMs;
                    Thread.sleep(delay);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    Log.d("RetryInterceptor", "Request interrupted", ie);
                    throw new IOException("Request interrupted during retry delay", ie);
                }
            }
        }
        // 所有重试均耗尽：response 为 null 时才抛出异常
        if (response == null) {
            // With a negative maxRetries on a retryable request the loop body never runs and both
            // variables stay null, so the generic exception is thrown.
            throw lastException != null ? lastException : new IOException("Max retries exceeded");
        }
        return response;
    }

    /**
     * 重试标记
     */
    public static final class RetryableTag {
        public static final RetryableTag INSTANCE = new RetryableTag();

        private RetryableTag() {
        }
    }
}
