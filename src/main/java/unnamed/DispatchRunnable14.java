/*
 * Packs one of three deferred actions into a single Runnable. The constructor that is used fixes
 * kind and the meaning of the two untyped slots, and run casts them back according to kind. Kind 0
 * runs a task and routes its failure to a listener. Kind 1 sends a zzt value to a measurement
 * host's service. Any other kind queues a runnable on a measurement service's pending list and
 * drains that list.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;

public final class DispatchRunnable14 implements Runnable {
    /**
     * Selects the branch in run; 0, 1 and 2 are set only by the matching constructors, and any
     * value other than 0 or 1 takes the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable14(ErrorListener errorListener, ThrowingTask throwingTask) {
        this.kind = 0;
        this.first = errorListener;
        this.second = throwingTask;
    }

    public DispatchRunnable14(MeasurementScheduler measurementScheduler, MeasurementService measurementService, Runnable runnable) {
        this.kind = 2;
        this.first = measurementService;
        this.second = runnable;
    }

    /**
     * Stores the arguments in reverse order: first holds the zzt value and second the host, which
     * is what the casts in case 1 expect.
     */
    public DispatchRunnable14(MeasurementHost measurementHost, zzt zztVar) {
        this.kind = 1;
        this.first = zztVar;
        this.second = measurementHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.second;
        switch (this.kind) {
            case 0:
                ErrorListener errorListener = (ErrorListener) this.first;
                ThrowingTask throwingTask = (ThrowingTask) obj;
                try {
                    throwingTask.run();
                    return;
                } catch (Throwable th) {
                    errorListener.onError(new CronetWrapperException("System error", th));
                    return;
                }
            case 1:
                zzt zztVar = (zzt) this.first;
                MeasurementHost measurementHost = (MeasurementHost) obj;
                MeasurementContext measurementContext = (MeasurementContext) measurementHost.context;
                MeasurementServiceInterface measurementServiceInterface = measurementHost.service;
                // With no bound service the value is dropped after logging, and markSent is not
                // called.
                if (measurementServiceInterface == null) {
                    MeasurementLogger measurementLogger = measurementContext.logger;
                    MeasurementContext.checkLogger(measurementLogger);
                    measurementLogger.errorLogger.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    measurementServiceInterface.beginSession(zztVar);
                    // Runs only after beginSession returns, so a RemoteException leaves the host
                    // unmarked.
                    measurementHost.markSent();
                    return;
                } catch (RemoteException e) {
                    MeasurementLogger measurementLogger2 = measurementContext.logger;
                    MeasurementContext.checkLogger(measurementLogger2);
                    measurementLogger2.errorLogger.logWithError(e, "Failed to send measurementEnabled to the service");
                    return;
                }
            default:
                MeasurementService measurementService = (MeasurementService) this.first;
                measurementService.assertInitialized();
                Runnable runnable = (Runnable) obj;
                // The existing queue is drained before the new runnable is added, and pendingTasks
                // is created on first use, so a null list is never appended to.
                MeasurementWorker measurementWorker = measurementService.getTaskQueue();
                measurementWorker.drain();
                ArrayList arrayList = measurementService.pendingTasks;
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    measurementService.pendingTasks = arrayList;
                }
                arrayList.add(runnable);
                measurementService.drainPending();
                return;
        }
    }
}
