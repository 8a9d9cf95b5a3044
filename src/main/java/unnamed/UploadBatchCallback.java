/*
 * Callback stub that passes upload batches received from the measurement service to a waiting
 * thread. On each call it logs the batch count, stores the batch object in the shared
 * AtomicReference and wakes every thread waiting on that reference's monitor.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzno;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchCallback extends UploadBatchesStub {

    public final AtomicReference callbackRef;
    public final MeasurementHost owner;

    public UploadBatchCallback(MeasurementHost measurementHost, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.callbackRef = atomicReference;
        this.owner = measurementHost;
    }

    @Override
    public final void onBatchesUploaded(final zzno uploadBatches) {
        AtomicReference atomicReference = this.callbackRef;
        // set and notifyAll run while holding the reference's monitor, which notifyAll requires; a
        // thread waiting on the same monitor sees the new value when it wakes.
        synchronized (atomicReference) {

            MeasurementLogger measurementLogger = ((MeasurementContext) this.owner.context).logger;
            // The logger is made ready before the count is logged through it.
            MeasurementContext.ensureInitialized(measurementLogger);
            measurementLogger.uploadLog.logCount(uploadBatches.f.size(), "[sgtm] Got upload batches from service. count");


            atomicReference.set(uploadBatches);
            atomicReference.notifyAll();
        }
    }
}
