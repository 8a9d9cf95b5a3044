package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Once an engine's attempt has ended, its observer leaves the engine's disposables, so the engine
 * keeps only the attempts still running.
 */
public final class CancelReferenceHandler implements Action {
    public final TranslationEngineBase owner;
    public final AtomicReference attemptRef;

    public CancelReferenceHandler(TranslationEngineBase owner, AtomicReference attemptRef) {
        this.owner = owner;
        this.attemptRef = attemptRef;
    }

    @Override
    public final void run() {
        Disposable attempt = (Disposable) this.attemptRef.getAndSet(null);
        if (attempt != null) {
            this.owner.disposables.delete(attempt);
        }
    }
}
