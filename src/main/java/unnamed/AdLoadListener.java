/*
 * Passes each app-open load result on to the AppOpenAdManager callback given at construction,
 * unchanged: a loaded ad goes to onAdLoaded and a load error goes to onAdFailedToLoad.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Adapts the SDK's load callback to the app-open callback.
 */
public final class AdLoadListener implements AdLoadCallback<AppOpenAd> {
    /**
     * Gets every forwarded result. If it is null, both callbacks throw NullPointerException.
     */
    public final AppOpenAdManager.AdLoadCallback listener;

    public AdLoadListener(AppOpenAdManager.AdLoadCallback adLoadListener) {
        this.listener = adLoadListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.listener.onAdFailedToLoad(adError);
    }

    @Override
    public final void onAdLoaded(AppOpenAd response) {
        this.listener.onAdLoaded(response);
    }
}
