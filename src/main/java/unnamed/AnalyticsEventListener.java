/*
 * Measurement event listener that acts only on event names contained in owner.a, and sends
 * owner.b.a a Bundle with code 2. The Bundle's "events" key holds the name mapped through u05.g
 * with xe0.h and xe0.e.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventListener implements AppMeasurementSdk.b {
    public final kab owner;

    public AnalyticsEventListener(kab owner) {
        this.owner = owner;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestamp) {
        kab owner = this.owner;
        if (owner.a.contains(name)) {
            Bundle eventBundle = new Bundle();
            pt3 analyticsParamKey = qua.a;
            String mappedName = u05.g(name, xe0.h, xe0.e);
            // Falls back to the raw event name when no mapping exists.
            if (mappedName == null) {
                mappedName = name;
            }
            eventBundle.putString("events", mappedName);
            owner.b.a(2, eventBundle);
        }
    }
}
