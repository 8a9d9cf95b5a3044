/*
 * Keeps an AnalyticsEventSink and, while constructing, registers an AnalyticsEventForwarder
 * wrapping this bridge as a measurement event listener on the given SDK.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventBridge {

    public final AnalyticsEventSink listener;

    public AnalyticsEventBridge(AppMeasurementSdk appMeasurementSdk, AnalyticsEventSink listener) {
        this.listener = listener;
        appMeasurementSdk.registerOnMeasurementEventListener(new AnalyticsEventForwarder(this));
    }
}
