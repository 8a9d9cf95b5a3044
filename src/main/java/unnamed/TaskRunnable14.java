/*
 * Runs one of four tasks chosen by opcode: a traced callback, a queued read, a package update
 * inside the measurement service, or an app-foregrounded notice to a remote measurement service.
 * payload and target change meaning with the opcode, and the constructor that takes a zzt fits the
 * measurement cases.
 */
package unnamed;

import android.os.RemoteException;
import android.os.Trace;

import com.google.android.gms.measurement.internal.zzt;

public final class TaskRunnable14 implements Runnable {
    public final byte opcode;
    public final Object payload;
    public final Object target;

    public TaskRunnable14(Object target, zzt payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        byte opcode = this.opcode;
        Object payload = this.payload;
        Object target = this.target;
        switch (opcode) {
            // Case 0 wraps the callback in a trace section named after payload, and ends the
            // section on both normal and failing exit. If ending it fails after the callback
            // threw, that failure is attached as suppressed before the original throwable is
            // rethrown.
            case 0:
                IoFailures.beginSection("" + ((String) payload) + " running callback");
                Runnable runnable = (Runnable) target;
                try {
                    runnable.run();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            // Case 1 queues a task named "read" that carries the listener and the request.
            case 1:
                ErrorListener listener = (ErrorListener) payload;
                ReadRequest request = (ReadRequest) target;
                listener.runTask("read", new DispatchRunnable14(listener, request));
                return;
            // Case 2 runs on the service's worker thread after initialization and start. The
            // package name must be non-empty, and the logger update happens only while the
            // package-update flag is set.
            case 2:
                MeasurementOwner hostLayer = (MeasurementOwner) target;
                MeasurementService service = hostLayer.service;
                service.ensureInitialized();
                service.getScheduler().checkOnWorkerThread();
                service.ensureStarted();
                zzt zzt1 = (zzt) payload;
                Preconditions5.checkNotNull(zzt1);
                String packageName = zzt1.f;
                Preconditions5.checkNotEmpty(packageName);
                if ((Boolean) ConfigKeys2.packageUpdateFlag.get(null)) {
                    AnalyticsEventLogger analyticsEventLogger = service.analyticsEventLogger;
                    MeasurementService.requireInitialized(analyticsEventLogger);
                    analyticsEventLogger.update(packageName, zzt1.U);
                }
                break;
            // Any other opcode forwards the foreground event to the remote service. A missing
            // service or a RemoteException is logged rather than thrown, and onServiceCalled runs
            // only after a successful call.
            default:
                MeasurementHost host = (MeasurementHost) target;
                MeasurementContext context = (MeasurementContext) host.owner;
                MeasurementServiceInterface remoteService = host.service;
                if (remoteService == null) {
                    MeasurementLogger logger = context.logger;
                    MeasurementContext.requireInitialized(logger);
                    logger.warn.log("Failed to send app foregrounded");
                    return;
                }
                try {
                    remoteService.notifyAppForegrounded((zzt) payload);
                    host.onServiceCalled();
                } catch (RemoteException e) {
                    MeasurementLogger logger = context.logger;
                    MeasurementContext.requireInitialized(logger);
                    logger.error.logWithCause(e, "Failed to send app foregrounded to the service");
                }
        }
    }

    public TaskRunnable14(Object payload, Object target, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }
}
