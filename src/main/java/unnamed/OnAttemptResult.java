/*
 * Serves as the completion callback of an engine's Rx network attempt and writes one debug line
 * per attempt, tagged with the engine's getRowCount value.
 */
package unnamed;

import io.reactivex.functions.BiConsumer;

import com.mg.base.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Logs how an engine's network attempt ended and how long it took.
 */
public final class OnAttemptResult implements BiConsumer {
    public final TranslationEngineBase owner;
    public final AtomicBoolean done;
    public final ServiceLocator locator;
    public final long startedAtNanos;
    public final long timeoutMillis;

    public OnAttemptResult(TranslationEngineBase owner, AtomicBoolean done, ServiceLocator locator, long startedAtNanos, long timeoutMillis) {
        this.owner = owner;
        this.done = done;
        this.locator = locator;
        this.startedAtNanos = startedAtNanos;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void accept(Object value, Object error) {
        // A null error means the attempt produced a response; otherwise the throwable is
        // classified together with the owner's current closed flag.
        String outcome = error == null ? "response" : NetworkTaskUtils.classifyError(this.owner.closed.get(), (Throwable) error);
        // The elapsed time is measured from startedAtNanos, which the constructor receives.
        LogUtil.debug("engine " + this.owner.getRowCount(), outcome + " after " + NetworkTaskUtils.elapsedMillis(this.startedAtNanos) + " ms");
    }
}
