/*
 * Returns the app instance id for an app, but only when analytics-storage consent is granted both
 * by the stored settings for its app id and by the settings parsed from appInfo.x. Otherwise it
 * logs a message and returns null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final zzt appInfo;

    public final MeasurementService analytics;

    public AppInstanceIdCallable(MeasurementService analytics, zzt appInfo) {
        this.appInfo = appInfo;
        // Only analytics is checked at construction; appInfo is not.
        this.analytics = Objects.requireNonNull(analytics);
    }

    @Override
    public final Object call() throws Exception {
        zzt appInfo = this.appInfo;
        String appId = appInfo.f;
        Preconditions5.checkNotEmpty(appId);
        ConsentSettings consent = this.analytics.getConsentSettings(appId);
        if (consent.isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentSettings.fromString(100, appInfo.x).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            return analytics.getAppRecord(appInfo).getAppInstanceId();
        }
        this.analytics.getLogger().info.log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
