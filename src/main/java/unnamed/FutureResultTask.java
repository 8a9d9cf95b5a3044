/*
 * Looks up a config value for the current app id and hands it to a waiting thread through a shared
 * AtomicReference, which also serves as the monitor.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureResultTask implements Runnable {
    public final AtomicReference result;
    public final EventLogger logger;

    public FutureResultTask(EventLogger eventLogger, AtomicReference atomicReference) {
        this.result = atomicReference;
        Objects.requireNonNull(eventLogger);
        this.logger = eventLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicReference atomicReference = this.result;
        // notify is only legal while this monitor is held, so the whole lookup runs inside it.
        synchronized (atomicReference) {
            try {
                MeasurementContext context = (MeasurementContext) this.logger.host;
                atomicReference.set(context.config.lookup(context.getSession().getAppId(), ConfigKeys2.LOOKUP_KEY));
            } finally {
                // The notify sits in finally, so the waiter wakes even when the lookup throws; the
                // reference then keeps its previous value.
                this.result.notify();
            }
        }
    }
}
