/*
 * When run, submits to the stored executor a RetryTask for attempt + 1, carrying the same delay,
 * callback, handler, context and executor. Each run schedules exactly one task and does no retry
 * work itself.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RetryRunnable implements java.lang.Runnable {
    public final int attempt;
    public final long delayMillis;
    public final Config.ConfigCallback callback;
    public final RetryHandler handler;
    public final Context context;
    public final Executor executor;

    public RetryRunnable(int attempt, long delayMillis, Config.ConfigCallback callback,
                         RetryHandler handler, Context context, Executor executor) {
        this.handler = handler;
        this.executor = executor;
        this.delayMillis = delayMillis;
        this.attempt = attempt;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        executor.execute(
                new RetryTask(attempt + 1, delayMillis, callback, handler, context, executor));
    }
}
