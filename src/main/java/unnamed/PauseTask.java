/*
 * Runnable that records an activity pause. It logs the pause time, then posts a PauseRunnable
 * holding both the current wall-clock time and the pause time, to run 2000 ms later on the
 * tracker's handler. It stops the session timer when the feature flag is on.
 */
package unnamed;

import java.util.Objects;

public final class PauseTask implements Runnable {
    public final long timeMillis;
    public final SessionTracker owner;

    public PauseTask(SessionTracker sessionTracker, long j) {
        this.timeMillis = j;
        Objects.requireNonNull(sessionTracker);
        this.owner = sessionTracker;
    }


    @Override
    public final void run() {
        SessionTracker sessionTracker = owner;
        // Both checks run before any state is read, so the task fails early if run outside the
        // conditions they enforce.
        sessionTracker.checkInitialized();
        sessionTracker.checkThread();
        MeasurementContext measurementContext = (MeasurementContext)sessionTracker.context;
        MeasurementLogger logger = measurementContext.logger;
        MeasurementContext.checkLogger(logger);
        logger.eventLog.log(timeMillis, "Activity paused, time");
        ConfigRequest request = sessionTracker.request;
        MeasurementContext requestContext = (MeasurementContext)request.context;
        // The clock field is only null-checked; the time itself comes from
        // System.currentTimeMillis.
        requestContext.clock.getClass();
        long timestamp = System.currentTimeMillis();
        // The new PauseRunnable is stored in request.config before being posted, so the request
        // keeps a reference to the pending work.
        request.config = new PauseRunnable(request, timestamp, timeMillis);
        SessionTracker tracker = requestContext.tracker;
        MeasurementContext.requireTracker(tracker);
        tracker.checkInitialized();
        tracker.checkThread();
        tracker.handler.postDelayed(request.config, 2000L);
        if (measurementContext.featureFlags.isEnabled())
            sessionTracker.sessionManager.timer.stop();
    }
}
