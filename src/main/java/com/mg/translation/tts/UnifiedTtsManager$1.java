package com.mg.translation.tts;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared by every engine in one init round. remaining starts at the engine count, and the callback
 * that brings it to zero calls onInitComplete.
 */
class UnifiedTtsManager$1 implements TtsCallback.InitCallback {
    public final AtomicBoolean success;
    public final AtomicInteger remaining;
public final UnifiedTtsManager manager;
    public UnifiedTtsManager$1(UnifiedTtsManager manager, AtomicBoolean success, AtomicInteger remaining) {
        this.success = success;
        this.remaining = remaining;
this.manager=manager;
    }

    public final void onFailure(ITtsEngine engine) {
        if (remaining.decrementAndGet() <= 0) {
            boolean isSuccess = success.get();
            manager.onInitComplete(isSuccess);

        }
    }

    public final void onSuccess(ITtsEngine engine) {
        // Set before the decrement, so whichever callback is last reads true if any engine
        // succeeded.
        success.set(true);
        if (remaining.decrementAndGet() <= 0) {
            boolean isSuccess = success.get();
            manager.onInitComplete(isSuccess);

        }
    }
}
