/*
 * Handles the result of one banner load attempt in a chain of ad units. A failure at step 0 or 1
 * may retry through the owning BannerAdLoader with the next index. A success hands the loaded ad
 * to AdDisplayRunnable on the main thread. The container, ad view, activity and callback pass
 * unchanged from attempt to attempt.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

/**
 * A callback for handling the loading of a banner advertisement.
 */

public final class AdLoadCallback3 implements AdCallback {
    /**
     * Position of this attempt in the unit chain; only 0 and 1 can lead to another attempt.
     */
    public final int index;
    public final ViewGroup container;
    public final AdView adView;
    public final BaseToolbarActivity activity;
    public final BannerAdLoader.Callback callback;
    public final BannerAdLoader owner;

    public AdLoadCallback3(BannerAdLoader owner, int index, ViewGroup container, AdView adView, BaseToolbarActivity activity, BannerAdLoader.Callback callback) {
        this.index = index;
        this.container = container;
        this.adView = adView;
        this.activity = activity;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(AdError2 adError) {
        int index = this.index;
        String unitId;
        // If the AnalyticsHelper check returns true, unitId stays null and no retry happens;
        // otherwise the fallback unit is loaded.
        if (index == 0) {
            unitId = AnalyticsHelper.isSet("", "")
                    ? null
                    : "";
        } else if (index == 1) {
            unitId = AnalyticsHelper.isSet("", "", "")
                    ? null
                    : "";
        } else {
            // Index 2 or above never retries, which ends the chain.
            unitId = null;
        }
        // Retry with the next ad unit
        if (unitId != null) {
            BannerAdLoader.Callback callback = this.callback;
            this.owner.loadBannerAdWithUnit(this.activity, this.container, unitId, index + 1, callback);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        LoadedAd loadedAd = (LoadedAd) obj;
        // Rendering is posted to the main looper whatever thread delivered this callback.
        new Handler(Looper.getMainLooper()).post(new AdDisplayRunnable(this.container, this.adView, this.activity, this.callback, loadedAd));
    }
}
