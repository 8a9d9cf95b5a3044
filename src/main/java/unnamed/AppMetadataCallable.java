/*
 * Callable that makes sure the measurement service held by the owner is initialized, then queries
 * app metadata for the request's f field and returns the result wrapped in zzam.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzt;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final zzt request;
    public final MeasurementOwner service;

    public AppMetadataCallable(MeasurementOwner owner, zzt request) {
        this.request = request;
        this.service = owner;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementService measurementService = this.service.service;
        // Initialization comes first so the query runs against a ready service.
        measurementService.ensureInitialized();
        return new zzam(measurementService.queryAppMetadata(this.request.f));
    }
}
