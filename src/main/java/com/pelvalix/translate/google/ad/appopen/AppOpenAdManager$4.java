package com.pelvalix.translate.google.ad.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.mg.translation.utils.TranslationUsageManager;

/**
 * Handles show events for one ad. Dismissal and show failure both clear the manager's ad and
 * isShowing, so a later start can load and show again.
 */
class AppOpenAdManager$4 implements AppOpenAdEventCallback {
    public final AppOpenAdManager.OnShowAdCompleteListener showListener;
    public final AppOpenAdManager manager;
    public final AppOpenAd ad;
    public final Activity activity;

    public AppOpenAdManager$4(AppOpenAdManager manager, AppOpenAd ad, AppOpenAdManager.OnShowAdCompleteListener showListener, Activity activity) {
        this.ad = ad;
        this.showListener = showListener;
        this.activity = activity;
        this.manager = manager;
    }

    @Override 
    public final void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowing = false;
        // Completion runs on the main thread. The ad is passed along because it has just been
        // cleared from the manager, and its response info is still needed to decide whether to
        // record the show time.
        new Handler(Looper.getMainLooper()).post(new AdShowCompletionTask(this, this.ad, this.showListener));
    }

    @Override
    public final void onAdPaid(AdValue adValue) {
        String.format("\u5f00\u5c4f\u5e7f\u544a\u6536\u76ca: $%.6f %s (\u7cbe\u5ea6: %s)",
                Double.valueOf(adValue.getValueMicros() / 1E06), adValue.getCurrencyCode(), adValue.getPrecisionType());
    }

    @Override
    public final void onAdImpression() {
        
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The usage manager records a show time as soon as the ad appears, independent of the
        // dismissal path.
        TranslationUsageManager.getInstance(activity.getApplicationContext()).recordAdShowTime();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {
        manager.appOpenAd = null;
        manager.isShowing = false;
        fullScreenContentError.getMessage();
        // A failed show records no show time and only runs the completion listener.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.showListener.onShowAdComplete();
        });
    }
}
