/*
 * Runnable with two modes, fixed by the constructor used. Kind 0 runs a task through an
 * EventLogger and then clears that logger's taskPending flag. Kind 1 reports the current screen to
 * the measurement service held by a MeasurementHost, and logs an error instead when the service is
 * null or the remote call fails.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable18 implements Runnable {
    public final byte kind;
    public final Object second;
    public final Object first;

    /**
     * Kind 0: first holds the logger and second holds the task to run.
     */
    public TaskRunnable18(EventLogger schedulerService, Runnable runnable) {
        this.kind = 0;
        this.first = schedulerService;
        this.second = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                EventLogger schedulerService = (EventLogger) first;
                Runnable runnable = (Runnable) second;
                // The flag is cleared in finally, so it is reset even when runTask throws.
                AtomicBoolean atomicBoolean = schedulerService.taskPending;
                try {
                    schedulerService.runTask(runnable);
                    return;
                } finally {
                    atomicBoolean.set(false);
                }
            default:
                MeasurementHost host = (MeasurementHost) second;
                MeasurementServiceInterface measurementServiceInterface = host.service;
                MeasurementContext measurementContext = (MeasurementContext) host.context;
                // With a null service nothing is sent, and the only effect is an error log.
                if (measurementServiceInterface == null) {
                    MeasurementLogger measurementLogger = measurementContext.logger;
                    MeasurementContext.checkInitialized(measurementLogger);
                    measurementLogger.error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenRecord screenRecord = (ScreenRecord) first;
                    // A null screen record is still reported, using id 0 with null name and class.
                    // The app's package name is sent in both cases.
                    if (screenRecord == null) {
                        measurementServiceInterface.setCurrentScreen(0L, null, null, measurementContext.appContext.getPackageName());
                    } else {
                        measurementServiceInterface.setCurrentScreen(screenRecord.screenInstanceId, screenRecord.screenName, screenRecord.screenClass, measurementContext.appContext.getPackageName());
                    }
                    // onServiceCall runs only after a send that did not throw.
                    host.onServiceCall();
                    return;
                } catch (RemoteException e) {
                    MeasurementLogger measurementLogger2 = measurementContext.logger;
                    MeasurementContext.checkInitialized(measurementLogger2);
                    measurementLogger2.error.logWithArg(e, "Failed to send current screen to the service");
                    return;
                }
        }
    }

    /**
     * Kind 1 stores the screen record in first and the host, which must not be null, in second.
     */
    public TaskRunnable18(MeasurementHost measurementHost, ScreenRecord screenRecord) {
        this.kind = 1;
        this.first = screenRecord;
        Objects.requireNonNull(measurementHost);
        this.second = measurementHost;
    }
}
