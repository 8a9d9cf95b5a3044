/*
 * Runnable that logs one event with the captured app id, name and parameters through its holder's
 * measurement service. It builds the event with origin auto and the current wall-clock and
 * elapsed-realtime times, then passes it to handleEvent with the same app id.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzba;

public final class EventLogTask implements Runnable {

    public final MeasurementServiceHolder holder;

    public final String appId;

    public final String eventName;

    public final Bundle params;

    public EventLogTask(MeasurementServiceHolder serviceHolder, String appId, String eventName, Bundle bundle) {
        this.appId = appId;
        this.eventName = eventName;
        this.params = bundle;
        this.holder = serviceHolder;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.holder.service;
        EventPriority eventPriority = EventPriority.NORMAL;
        // The service's own priority is used only when the EVENT_PRIORITY flag is on; otherwise
        // the event gets NORMAL.
        EventPriority priority = measurementService.getConfig().isFlagEnabled(null, ConfigKeys2.EVENT_PRIORITY) ? measurementService.priority : eventPriority;
        DeepLinkHandler deepLinkHandler = measurementService.getDeepLinkHandler();
        // getClass on the clock throws only if getClock returns null; the times themselves are
        // read directly from System and SystemClock.
        measurementService.getClock().getClass();
        long currentTimeMillis = System.currentTimeMillis();
        measurementService.getClock().getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String appId = this.appId;
        zzba event = deepLinkHandler.createEvent(appId, this.eventName, this.params, "auto", currentTimeMillis, elapsedRealtime, false, priority);
        Preconditions5.checkNotNull(event);
        measurementService.handleEvent(event, appId);
    }
}
