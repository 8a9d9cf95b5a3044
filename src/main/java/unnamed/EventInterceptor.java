/*
 * Serves two roles chosen by the constructor. The int pair sets up two lists that add fills and
 * build wraps in a ListPair. The service pair forwards measurement events to a remote handler.
 * Each method casts the fields to its own role's types, so it fits only the matching constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.List;

public final class EventInterceptor implements MeasurementEventListener {
    public final Object target;
    public final Object service;

    public EventInterceptor(int i, int i1) {
        this.target = ListFactory.withCapacity(i);
        this.service = ListFactory.withCapacity(i1);
    }

    public EventInterceptor(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteEventHandler remoteEventHandler) {
        this.service = appMeasurementDynamiteService;
        this.target = remoteEventHandler;
    }

    public ads_mobile_sdk.ListPair build() {
        return new ads_mobile_sdk.ListPair((List) target, (List) service);
    }

    public void interceptEvent(String str, String str2, Bundle bundle, long j) {
        try {
            ((RemoteEventHandler) this.target).onEvent(str, str2, bundle, j);
        } catch (RemoteException e) {
            MeasurementContext measurementContext = ((AppMeasurementDynamiteService) this.service).a;
            // A RemoteException from the handler is logged as a warning only when the service has
            // a measurement context; otherwise it is dropped.
            if (measurementContext != null) {
                MeasurementLogger measurementLogger = measurementContext.logger;
                MeasurementContext.checkReady(measurementLogger);
                measurementLogger.warning.log(e, "Event interceptor threw exception");
            }
        }
    }

    public void add(ListItem item) {
        ((List) target).add(item);
    }
}
