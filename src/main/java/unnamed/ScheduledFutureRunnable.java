/*
 * Runs one of two static Futures helpers on a captured ScheduledFuture, choosing Futures.i for
 * kind 0 and Futures.b for any other kind, so one Runnable class covers both callbacks.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ScheduledFuture;

/**
 * Runs one of two {@link Futures} actions on a scheduled future, selected by {@code kind}.
 */
public final class ScheduledFutureRunnable implements Runnable {

    public final int kind;
    public final ScheduledFuture future;
    public ScheduledFutureRunnable(ScheduledFuture future, int kind) {
        this.kind = kind;
        this.future = future;
    }


    @Override
    public final void run() {
        int kind = this.kind;
        ScheduledFuture scheduledFuture = this.future;
        // Each run() repeats the call; nothing records that it already ran.
        switch (kind) {
            case 0:
                Futures.i(scheduledFuture);
                break;

            default:
                Futures.b(scheduledFuture);
                break;
        }
    }
}
