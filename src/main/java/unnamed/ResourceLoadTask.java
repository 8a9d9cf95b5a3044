package unnamed;

import retrofit2.HttpException;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The failure side of an engine's network attempt (TimedRunnable is the answer side): reports the
 * attempt and runs the engine's fallback with the error as the thread's callback error.
 */
public final class ResourceLoadTask implements Runnable {
    public final TranslationEngineBase owner;
    public final AtomicBoolean started;
    public final ServiceLocator status;
    public final long deadlineNanos;
    public final Throwable error;
    public final Runnable fallback;
    public final long startNanos;
    public final long timeoutMillis;

    public ResourceLoadTask(TranslationEngineBase owner, AtomicBoolean started, ServiceLocator status, long deadlineNanos, Throwable error, Runnable fallback, long startNanos, long timeoutMillis) {
        this.owner = owner;
        this.started = started;
        this.status = status;
        this.deadlineNanos = deadlineNanos;
        this.error = error;
        this.fallback = fallback;
        this.startNanos = startNanos;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        // Only the first of the answer and the failure goes on.
        if (!this.started.compareAndSet(false, true)) {
            return;
        }
        // A replaced SDK component gets the fallback without the error, as in TimedRunnable.
        if (this.status != ServiceLocator.instance) {
            TranslationEngineBase.runWithCallbackError(this.deadlineNanos, null, this.fallback);
            return;
        }
        long elapsedMs = NetworkTaskUtils.elapsedMillis(this.startNanos);
        if (this.owner.closed.get()) {
            NetworkTaskUtils.reportEvent(this.owner.getRowCount(), elapsedMs, 0, "cancelled");
            return;
        }
        int status = this.error instanceof HttpException ? ((HttpException) this.error).code() : 0;
        NetworkTaskUtils.reportEvent(this.owner.getRowCount(), elapsedMs, status, NetworkTaskUtils.classifyError(false, this.error));
        TranslationEngineBase.runWithCallbackError(this.deadlineNanos, this.error, this.fallback);
    }
}
