/*
 * Connects app-side analytics calls to the Google measurement SDK. logEvents sends a bundle as one
 * event only when it holds none of a required set of keys. createListener builds at most one
 * listener wrapper per origin and keeps it in a shared concurrent map. Both methods first check
 * static block lists in AnalyticsConstants and do nothing when that check fails. The sdk handle is
 * fixed at construction and passed to every wrapper the bridge creates.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AppMeasurementBridge implements AppMeasurementContract {
    public static volatile AppMeasurementBridge instance;
    /**
     * Maps each origin to the wrapper object built for it in createListener.
     */
    public final ConcurrentHashMap analyticsListeners;
    public final AppMeasurementSdk sdk;

    @Override // unnamed.AppMeasurementContract
    public final void logEvents(Bundle params) {
        if (!AnalyticsConstants.blockedPrefixes.contains("") && !AnalyticsConstants.blockedNames.contains("")) {
            KeyList keyList = AnalyticsConstants.requiredKeys;
            // Scans the required keys in order, and any key already in params stops the method
            // without logging. Example: with three keys and params holding the second, the loop
            // returns at i2 = 1.
            int i = keyList.length;
            int i2 = 0;
            while (true) {
                if (i2 >= i) {
                    // Writes into the caller's bundle, so the caller sees the added entry after
                    // the call.
                    params.putLong("", 1L);
                    this.sdk.logEvent("", "", params);
                    return;
                } else if (params.containsKey((String) keyList.get(i2))) {
                    return;
                } else {
                    i2++;
                }
            }
        }
    }

    public AppMeasurementBridge(AppMeasurementSdk sdk) {
        Preconditions5.checkNotNull(sdk);
        this.sdk = sdk;
        this.analyticsListeners = new ConcurrentHashMap();
    }

    @Override // unnamed.AppMeasurementContract
    public final AssetFileLoader createListener(String origin, AnalyticsListener analyticsListener) {
        Object analyticsConfig;
        if (!AnalyticsConstants.blockedPrefixes.contains(origin)) {
            boolean is3p = origin.isEmpty();
            ConcurrentHashMap concurrentHashMap = this.analyticsListeners;
            // A non-is3p origin that already maps to a non-null wrapper is rejected with null, so
            // each such origin keeps its first listener.
            if (!is3p && concurrentHashMap.containsKey(origin) && concurrentHashMap.get(origin) != null) {
                return null;
            }
            boolean isFiam = "fiam".equals(origin);
            AppMeasurementSdk appMeasurementSdk = this.sdk;
            // Only two origins produce a wrapper: "fiam" gets an AnalyticsConfig and one other
            // fixed origin gets an AnalyticsEventBridge. Any other origin falls through to null,
            // and nothing is stored.
            if (isFiam) {
                analyticsConfig = new AnalyticsConfig(appMeasurementSdk, analyticsListener);
            } else if ("".equals(origin)) {
                analyticsConfig = new AnalyticsEventBridge(appMeasurementSdk, analyticsListener);
            } else {
                analyticsConfig = null;
            }
            if (analyticsConfig != null) {
                // The put runs only after a wrapper was built, so unknown origins leave the map
                // untouched. The returned AssetFileLoader holds no reference to the wrapper.
                concurrentHashMap.put(origin, analyticsConfig);
                return new AssetFileLoader();
            }
        }
        return null;
    }
}
