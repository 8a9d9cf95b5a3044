/*
 * Stores a session timeout in the measurement preferences and then logs it, preparing each
 * component with its ensure call just before use.
 */
package unnamed;

import java.util.Objects;

public final class SessionTimeoutTask implements Runnable {
    public final EventLogger holder;
    public final long timeoutMillis;

    public SessionTimeoutTask(EventLogger eventLogger, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        // The null check makes a missing logger fail at construction rather than when the task
        // runs.
        Objects.requireNonNull(eventLogger);
        this.holder = eventLogger;
    }

    @Override
    public final void run() {
        MeasurementContext measurementContext = (MeasurementContext) this.holder.service;
        MeasurementPrefs prefs = measurementContext.prefs;
        MeasurementContext.ensurePrefsReady(prefs);
        prefs.sessionTimeout.set(this.timeoutMillis);
        MeasurementLog log = measurementContext.log;
        MeasurementContext.ensureLogReady(log);
        log.channel.log(this.timeoutMillis, "Session timeout duration set");
    }
}
