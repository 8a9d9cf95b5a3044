/*
 * Callable that never returns normally: it initializes the owner's MeasurementService, runs
 * requireInitialized and verify on the service's wrapped stream, and then throws
 * IllegalStateException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzba;

import java.util.concurrent.Callable;

public final class ClientCallable implements Callable {
    public final MeasurementOwner owner;

    public ClientCallable(MeasurementOwner measurementOwner, zzba data, String str) {
        this.owner = measurementOwner;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementService measurementService = this.owner.service;
        measurementService.initialize();
        WrappedStream wrappedStream = measurementService.wrappedStream;
        MeasurementService.requireInitialized(wrappedStream);
        wrappedStream.verify();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
