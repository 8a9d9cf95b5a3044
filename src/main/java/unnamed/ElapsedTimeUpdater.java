/*
 * Delayed task that, when run, records engagement at the current elapsed realtime and then tells
 * the context's tracker that time has elapsed.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeUpdater extends DelayedTask2 {

    public final EngagementTracker presenter;

    public ElapsedTimeUpdater(EngagementTracker presenter, TaskScope clock) {
        super(clock);
        this.presenter = presenter;
    }

    @Override
    public final void runTask() {
        EngagementTracker presenter = this.presenter;
        presenter.checkOnWorkerThread();
        MeasurementContext context = (MeasurementContext) presenter.context;
        presenter.recordEngagement(SystemClock.elapsedRealtime(), false, false);
        TimedComponent disappearTask = context.tracker;
        // The tracker is initialized before use; each call reads the clock separately, so the two
        // timestamps can differ slightly.
        MeasurementContext.ensureInitialized(disappearTask);
        disappearTask.onTimeElapsed(SystemClock.elapsedRealtime());
    }
}
