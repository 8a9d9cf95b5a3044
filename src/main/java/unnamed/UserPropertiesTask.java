/*
 * Collects the session and arguments that a UserPropertiesRunnable needs and submits that runnable
 * through the measurement host. The AtomicReference is handed to it unchanged.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    public final String appId;
    public final boolean enabled;
    public final EventLogger service;
    public final String packageName;
    public final AtomicReference resultRef;

    public UserPropertiesTask(EventLogger service, AtomicReference resultRef, String packageName, String appId, boolean enabled) {
        this.resultRef = resultRef;
        this.packageName = packageName;
        this.appId = appId;
        this.enabled = enabled;

        // Only service is null-checked, at construction. The other fields may be null.
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.resultRef;
        String str = this.packageName;
        String str2 = this.appId;
        boolean z = this.enabled;
        MeasurementContext measurementContext = (MeasurementContext) service.context;
        MeasurementHost measurementHost = measurementContext.getHost();
        measurementHost.beginTransaction();
        measurementHost.endTransaction();
        // The session is fetched on the thread running this task, after the transaction calls and
        // before the hand-off, so the inner runnable receives an already fetched value.
        zzt zztVarFetchSession = measurementHost.fetchSession(false);
        measurementHost.execute(new UserPropertiesRunnable(measurementHost, atomicReference, str, str2, zztVarFetchSession, z));
    }
}
