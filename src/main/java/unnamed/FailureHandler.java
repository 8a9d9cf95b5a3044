/*
 * Error consumer for a credits operation: for any throwable it calls applyEarn on the owning
 * CreditsManager with the tag and one of two stored amounts, then starts a credit sync. The
 * retryable flag picks the amount (delayMs when true, retryDelayMs when false) and decides whether
 * sync errors are dropped or passed on.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import io.reactivex.functions.Consumer;

public final class FailureHandler implements Consumer {
    public final CreditsManager owner;
    public final boolean retryable;
    public final String tag;
    public final long delayMs;
    public final long retryDelayMs;

    public FailureHandler(CreditsManager flexiCore, boolean retryable, String tag, long delayMs, long retryDelayMs) {
        this.owner = flexiCore;
        this.retryable = retryable;
        this.tag = tag;
        this.delayMs = delayMs;
        this.retryDelayMs = retryDelayMs;
    }

    @Override
    public final void accept(Object object) {
        Throwable th = (Throwable)object;
        CreditsManager flexiCore = this.owner;
        boolean retry = this.retryable;
        String str = this.tag;
        if(retry) {
            // Only syncCredits and the subscription sit inside the try, so a throw from applyEarn
            // still escapes accept.
            flexiCore.applyEarn(this.delayMs, str, true);
            th.getMessage();
            try {
                Single call = flexiCore.syncCredits();
                // Both consumers are empty, so the sync result and any sync error are discarded.
                call.subscribe(new ConsumerSingleObserver<>(Functions.emptyConsumer(), Functions.emptyConsumer()));
            } catch(Throwable t) {
                // Sync failures are ignored.
            }
        } else {
            th.getMessage();
            flexiCore.applyEarn(this.retryDelayMs, str, true);
            try {
                Single call = flexiCore.syncCredits();
                HardwareBitmapCheck hardwareBitmapCheck = new HardwareBitmapCheck();
                // Here sync errors go to a HardwareBitmapCheck consumer instead of being dropped.
                call.subscribe(new ConsumerSingleObserver<>(Functions.emptyConsumer(), hardwareBitmapCheck));
            } catch(Throwable t) {
                // Sync failures are ignored.
            }
        }
    }
}
