/*
 * Runs an activity-paused report as a queued service call built from the logger's dispatcher. When
 * the task executes, it reads the measurement service from that dispatcher and forwards the stored
 * activity info together with the task's start time.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityPausedTask extends ServiceCallTask {
    public final zzdd pendingInfo;
    public final ActivityLifecycleLogger logger;

    public ActivityPausedTask(ActivityLifecycleLogger activityLifecycleLogger, zzdd activityInfo) {
        // The dispatcher and the true flag go to the ServiceCallTask base, which supplies
        // startElapsedRealtime for execute.
        super(activityLifecycleLogger.dispatcher, true);
        this.pendingInfo = activityInfo;
        this.logger = activityLifecycleLogger;
    }

    @Override // unnamed.ServiceCallTask
    public final void execute() throws RemoteException {
        // The service is looked up when the task runs rather than when it is built, so it only has
        // to exist by execution time.
        MeasurementService2 measurementService2 = this.logger.dispatcher.measurementService;
        Preconditions5.checkNotNull(measurementService2);
        measurementService2.onActivityPausedByScionActivityInfo(this.pendingInfo, this.startElapsedRealtime);
    }
}
