/*
 * Starts the Mobile Ads SDK with an initialization config built from an app id string and reports
 * back through a callback once the SDK signals that initialization is complete.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;

/**
 * Starts the Mobile Ads SDK and reports when its initialization has completed.
 */
public final class AdsInitializer {

    /**
     * Receives the result of initialize; the value passed is true whenever the SDK's completion
     * listener fires.
     */
    public interface Callback {
        void onInitialized(boolean initialized);
    }

    public static void initialize(Context context, Callback callback) {
        InitializationConfig config = new InitializationConfig.Builder("YOUR_ADMOB_APP_ID").build();
        MobileAds.initialize(context, config, status -> callback.onInitialized(true));
    }
}
