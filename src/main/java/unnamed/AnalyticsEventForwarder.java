package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.b {
    /**
     * Receives the forwarded event data.
     */
    public final AnalyticsEventBridge eventSink;

    public AnalyticsEventForwarder(AnalyticsEventBridge eventSink) {
        this.eventSink = eventSink;
    }

    /**
     * Callback method invoked when an analytics event is logged.
     * <p>
     * Events without an origin and events listed in
     * {@link AnalyticsConstants#IGNORED_EVENT_NAMES} are skipped; all others
     * are forwarded to the registered {@link #eventSink}.
     * </p>
     *
     * @param origin    The origin of the event. Can be null.
     * @param eventName The name of the event.
     * @param params    A {@link Bundle} containing event parameters. Can be null.
     */
    @Override
    public final void a(String origin, String eventName, Bundle params, long timestampInMillis) {
        if (origin != null && !AnalyticsConstants.IGNORED_EVENT_NAMES.contains(eventName)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", eventName);
            bundle.putLong("timestampInMillis", timestampInMillis);
            bundle.putBundle("params", params);
            eventSink.listener.onMessage(3, bundle);
        }
    }
}
