/*
 * When run, sends a user property to the bound measurement service and then flushes. If no service
 * is bound, it logs a warning and drops the data.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

public final class SetUserPropertyRunnable implements Runnable {

    public final MeasurementHost measurementService;
    public final zzt eventData;
    public final boolean useDefault;
    public final zzok userAttribute;

    public SetUserPropertyRunnable(MeasurementHost measurementHost, zzt userProperty, boolean useDefaultConfig, zzok userPropertyEvent) {
        this.eventData = userProperty;
        this.useDefault = useDefaultConfig;
        this.userAttribute = userPropertyEvent;
        this.measurementService = measurementHost;
    }

    @Override
    public final void run() {
        MeasurementServiceInterface service = this.measurementService.service;
        // Without a service the data is discarded here; the logger must be initialized before the
        // warning is written.
        if (service == null) {
            MeasurementLogger logger = ((MeasurementContext) this.measurementService.context).logger;
            MeasurementContext.requireInitialized(logger);
            logger.logger.logWarning("Discarding data. Failed to set user property");
            return;
        }
        // When useDefault is true, a null attribute replaces the stored one; the event data is
        // sent in both cases.
        this.measurementService.sendUserProperty(service, this.useDefault ? null : this.userAttribute, this.eventData);
        this.measurementService.flush();
    }
}
