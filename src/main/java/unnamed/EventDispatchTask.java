/*
 * Runnable that sends default event parameters for a session to the measurement service held by a
 * MeasurementHost. With no connected service, it logs an error and stops. When a config flag is
 * on, it hands the event to the host. Otherwise it sends the Bundle itself and marks the service
 * as used.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzay;
import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;

public final class EventDispatchTask implements Runnable {
    public final zzt session;
    public final boolean forceDefault;
    public final zzay event;
    public final Bundle params;
    public final MeasurementHost host;

    public EventDispatchTask(MeasurementHost measurementHost, zzt session, boolean forceDefault, zzay event, Bundle bundle) {
        this.session = session;
        this.forceDefault = forceDefault;
        this.event = event;
        this.params = bundle;
        // A null host fails here, at construction, not later when the task runs.
        Objects.requireNonNull(measurementHost);
        this.host = measurementHost;
    }

    @Override
    public void run() {
        MeasurementHost host = this.host;
        MeasurementServiceInterface service = host.service;
        MeasurementContext context = (MeasurementContext) host.runtime;
        if (service == null) {
            MeasurementLogger logger = context.logger;
            // Each use of the logger is preceded by an initialisation check on it.
            MeasurementContext.checkInitialized(logger);
            logger.error.log("Failed to send default event parameters to service");
            return;
        }
        ConfigRegistry configRegistry = context.config;
        zzay nullEvent = null;
        // With the flag on, params is not used. The event is passed only when forceDefault is
        // false, and null is passed otherwise.
        if (configRegistry.isEnabled(null, ConfigKeys2.DEFAULT_EVENT_PARAMS_FLAG)) {
            host.sendDefaultEventParameters(service, !forceDefault ? event : nullEvent, session);
            return;
        }
        try {
            // If this call throws RemoteException, the exception is logged, nothing is rethrown
            // and markServiceUsed is skipped.
            service.setDefaultEventParameters(this.params, this.session);
            host.markServiceUsed();
        } catch (RemoteException e) {
            MeasurementLogger logger = context.logger;
            MeasurementContext.checkInitialized(logger);
            logger.error.logWithValue(e, "Failed to send default event parameters to service");
        }
    }
}
