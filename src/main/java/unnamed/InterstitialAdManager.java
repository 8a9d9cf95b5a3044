/*
 * Keeps at most one interstitial ad in a process-wide singleton and decides when it may be
 * requested or shown. loadAd checks the cached ad, an in-flight request, consent and the app's ad
 * switch before calling requestAd, which hands an InterstitialLoadListener built with this manager
 * and the caller's callback to the ad loader. onLoadSucceeded and onLoadFailed store or clear the
 * ad, reset the loading flag and report to that callback. showAd shows the cached ad and clears it
 * once it is dismissed or fails to show.
 */
package unnamed;

import com.mg.translation.utils.TranslationUsageManager;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pelvalix.translate.google.BasicApp;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class InterstitialAdManager {
    /**
     * The JVM initializes this holder on first use of INSTANCE, so one manager is created lazily.
     */
    public static final class SingletonHolder {
        public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    }
    public volatile InterstitialAd ad;
    public boolean loading;
    public long loadTime;

    /**
     * Has a side effect: an expired ad is dropped. Loaded at time T, a check at T + 3,600,000 ms
     * still passes, but at T + 3,600,001 ms the ad is cleared and false is returned.
     */
    public final boolean isAdValid() {
        if (this.ad == null) {
            return false;
        }
        // A loaded ad is kept for at most one hour.
        if (System.currentTimeMillis() - this.loadTime <= 3600000) {
            return true;
        }
        this.ad = null;
        return false;
    }

    /**
     * Checks run in this order and each refused case reports false at once; a call made while a
     * request is in flight gets false rather than waiting for it. Only a valid cached ad reports
     * true without a new request, and a null callback is allowed throughout.
     */
    public final void loadAd(Context context, LoadResultCallback resultCallback) {
        if (isAdValid()) {
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
        } else if (this.loading) {
            if (resultCallback != null) {
                resultCallback.onResult(false);
            }
        } else if (!ConsentGate.getInstance().canRequestAds()) {
            if (resultCallback != null) {
                resultCallback.onResult(false);
            }
        } else if (BasicApp.isAdEnabled()) {
            // Set before the request so overlapping calls are refused; onLoadSucceeded or
            // onLoadFailed clears it again.
            this.loading = true;
            requestAd(new InterstitialLoadListener(this, resultCallback, context), resultCallback);
        } else if (resultCallback != null) {
            resultCallback.onResult(false);
        }
    }

    public final void onLoadFailed(ResultCallback9 resultCallback) {
        this.ad = null;
        this.loading = false;
        if (resultCallback != null) {
            resultCallback.onResult(false);
        }
    }

    public final void onLoadSucceeded(InterstitialAd newAd, ResultCallback9 resultCallback) {
        this.ad = newAd;
        AnalyticsHelper.recordLoadTime();
        this.loadTime = System.currentTimeMillis();
        this.loading = false;
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
    }

    /**
     * A synchronous IllegalStateException from load goes through onLoadFailed, which clears
     * loading so a later loadAd can retry.
     */
    public final void requestAd(ConnectionListener listener, ResultCallback9 resultCallback) {
        try {
            InterstitialAd.load(new AdRequest("", new LinkedHashSet(), null, new LinkedHashMap(), new Bundle(), new HashSet(), new HashSet(), new LinkedHashMap(), null), listener);
        } catch (IllegalStateException unused) {
            onLoadFailed(resultCallback);
        }
    }

    public final void showAd(Activity activity, ToggleListener listener) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            listener.onDone();
            return;
        }
        if (!isAdValid()) {
            listener.onDone();
            return;
        }
        // A local copy of the volatile field lets the callbacks below compare against the exact ad
        // shown here.
        InterstitialAd ad = this.ad;
        if (ad == null) {
            listener.onDone();
            return;
        }
        ad.setAdEventCallback(new NullCheckingConsumer() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clears the field only if no other ad has replaced it in the meantime.
                if (InterstitialAdManager.this.ad == ad) {
                    InterstitialAdManager.this.ad = null;
                }
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable20(this, listener, activity, (byte) 2));
            }

            @Override
            public void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {
                if (InterstitialAdManager.this.ad == ad) {
                    InterstitialAdManager.this.ad = null;
                }
                new Handler(Looper.getMainLooper()).post(new TaskRunner3(listener, (byte) 3));
            }

            @Override
            public void onAdPaid(AdValue adValue) {
                // valueMicros divided by 1,000,000 gives currency units, e.g. 2,500,000 becomes
                // 2.5.
                String.format("", Double.valueOf(adValue.valueMicros / 1000000.0d), adValue.currencyCode, adValue.precisionType);
            }
        });
        MmkvUtils.getInstance(activity.getApplicationContext()).putLong(System.currentTimeMillis(), "INTERSTITIAL_AD_SHOW_TIME");
        ad.show(activity);
        TranslationUsageManager.getInstance(activity.getApplicationContext()).recordAdShowTime();
    }
}
