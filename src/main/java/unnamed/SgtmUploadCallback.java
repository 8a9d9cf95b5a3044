/*
 * Upload callback for one sgtm row: it classifies the response as success, backoff or failure,
 * logs it, records the status through the measurement host and then publishes it to a waiting
 * thread. The shared AtomicReference is both the result slot and the monitor a waiter blocks on,
 * so it is set and notified under its own lock only after the status task has been queued.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zznk;
import com.google.android.gms.measurement.internal.zzt;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class SgtmUploadCallback implements ValueSupplier {
    public final EventLogger service;
    public final AtomicReference<TaskResult> resultRef;
    public final zznk row;

    public SgtmUploadCallback(EventLogger eventLogger, AtomicReference<TaskResult> atomicReference, zznk zznkVar) {
        this.service = eventLogger;
        this.resultRef = atomicReference;
        this.row = zznkVar;
    }

    @Override // unnamed.ValueSupplier
    public final void onUploadComplete(int i2, Throwable th2, byte[] bArr) {
        TaskResult taskResult;
        EventLogger eventLogger = this.service;
        // The worker check runs before any logging or status change.
        eventLogger.checkOnWorker();
        zznk zznkVar = this.row;
        // Success needs both a 200, 204 or 304 code and no exception; for example a 204 that came
        // with an exception still counts as a failure.
        if ((i2 == 200 || i2 == 204 || i2 == 304) && th2 == null) {
            MeasurementLogger logger = ((MeasurementContext) eventLogger.context).logger;
            MeasurementContext.checkInitialized(logger);
            logger.verbose.logWithValue(zznkVar.f, "[sgtm] Upload succeeded for row_id");
            taskResult = TaskResult.SUCCESS;
        } else {
            MeasurementLogger logger = ((MeasurementContext) eventLogger.context).logger;
            MeasurementContext.checkInitialized(logger);
            logger.error.logWithThree("[sgtm] Upload failed for row_id. response, exception", Long.valueOf(zznkVar.f), Integer.valueOf(i2), th2);
            // Response codes listed in this flag are retried later instead of failing
            if (Arrays.asList(((String) ConfigKeys2.SGTM_BACKOFF_CODES.get(null)).split(",")).contains(String.valueOf(i2))) {
                // For example, if the flag held 429,503, a 503 response would be marked BACKOFF
                // while a 500 would fall through to FAILURE.
                taskResult = TaskResult.BACKOFF;
            } else {
                taskResult = TaskResult.FAILURE;
            }
        }
        AtomicReference<TaskResult> atomicReference = this.resultRef;
        MeasurementHost host = ((MeasurementContext) eventLogger.context).getHost();
        // The status record carries the result's numeric value together with two fields of the
        // row.
        zzaf zzafVar = new zzaf(taskResult.value, zznkVar.f, zznkVar.k);
        // The host checks run before app metadata is built and the status task is queued.
        host.checkOnWorker();
        host.checkConnected();
        zzt appMetadata = host.buildAppMetadata(true);
        host.enqueue(new StatusUpdateTask(host, appMetadata, zzafVar));
        MeasurementLogger logger2 = ((MeasurementContext) eventLogger.context).logger;
        MeasurementContext.checkInitialized(logger2);
        logger2.verbose.logWithTwo("[sgtm] Updated status for row_id", Long.valueOf(zznkVar.f), taskResult);
        // Setting and notifying under the reference's own monitor lets a thread waiting on that
        // object wake and read the result; notifyAll without holding the lock would throw
        // IllegalMonitorStateException.
        synchronized (atomicReference) {
            atomicReference.set(taskResult);
            atomicReference.notifyAll();
        }
    }
}
