package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * One network attempt of an engine: subscribes to the engine's call bound to the request's deadline
 * and hands its answer or error on.
 */
public final class ProviderAttempt implements SingleOnSubscribe {
    public final TranslationEngineBase owner;
    public final ServiceLocator locator;
    public final long deadlineNanos;
    public final long timeoutMillis;
    public final Single call;

    public ProviderAttempt(TranslationEngineBase owner, ServiceLocator locator, long deadlineNanos, long timeoutMillis, Single call) {
        this.owner = owner;
        this.locator = locator;
        this.deadlineNanos = deadlineNanos;
        this.timeoutMillis = timeoutMillis;
        this.call = call;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Clock.runWithDeadline(this.deadlineNanos, () -> emitter.setDisposable(
                this.call.subscribe(emitter::onSuccess, error -> emitter.tryOnError((Throwable) error))));
    }
}
