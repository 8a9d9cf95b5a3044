/*
 * A Runnable that hands one conditional property to the measurement service after checking that
 * the service is initialized. It branches on whether the property's h.zza() returns null and sends
 * the property to the without-value or the with-value handler. Both branches first look up
 * metadata for the string read from the property.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzt;

public final class ServiceDispatchTask implements Runnable {
    public final zzah property;
    public final MeasurementOwner owner;

    public ServiceDispatchTask(MeasurementOwner measurementOwner, zzah conditionalProperty) {
        this.property = conditionalProperty;
        this.owner = measurementOwner;
    }

    @Override
    public final void run() {
        zzah current;
        MeasurementService service = this.owner.service;
        service.checkInitialized();
        if (this.property.h.zza() == null) {
            service.getClass();
            current = this.property;
            String appId = current.f;
            Preconditions5.checkNotEmpty(appId);
            zzt metadata = service.getAppMetadata(appId);
            // Without metadata the property is dropped and no handler runs; the same holds in the
            // other branch.
            if (metadata != null) {
                service.handlePropertyWithoutValue(current, metadata);
            }
        } else {
            service.getClass();
            current = this.property;
            String appId = current.f;
            Preconditions5.checkNotEmpty(appId);
            zzt metadata = service.getAppMetadata(appId);
            if (metadata != null) {
                service.handlePropertyWithValue(current, metadata);
            }
        }
    }
}
