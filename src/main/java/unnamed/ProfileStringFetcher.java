/*
 * Looks up a string flag from the measurement config for the current app and hands it to a waiting
 * thread through a shared AtomicReference, using the reference's monitor for the handoff.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ProfileStringFetcher implements Runnable {

    public final AtomicReference reference;

    public final EventLogger logger;

    public ProfileStringFetcher(EventLogger logger, AtomicReference atomicReference) {
        this.reference = atomicReference;
        Objects.requireNonNull(logger);
        this.logger = logger;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.reference;
        // Holding the reference's lock is required for notify, and any waiter must wait on this
        // same object.
        synchronized (atomicReference) {
            try {
                MeasurementContext measurementContext = (MeasurementContext) this.logger.owner;
                MeasurementConfig config = measurementContext.config;
                String appId = measurementContext.identity().getAppId();
                ConfigFlag flag = ConfigKeys2.stringFlag;
                config.getClass();
                // Without an app id the flag's default is used, otherwise the per-app override.
                atomicReference.set(TextUtils.isEmpty(appId) ? (String) flag.get(null) : (String) flag.get(config.overrides.getValue(appId, flag.name)));
            } finally {
                // Notifying in finally wakes the waiter even when the lookup throws, in which case
                // the reference keeps its previous value.
                this.reference.notify();
            }
        }
    }
}
