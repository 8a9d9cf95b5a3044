/*
 * Stand-in for the TopOn-style ad SDK's (com.torvolia, not served) splash ad: it never fills.
 * loadAd answers onNoAdError on the main thread, the ad is never ready, and show draws nothing.
 */
package com.torvolia.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.torvolia.core.api.AdError;

public class TUSplashAd {
    private final String placementId;
    private TUSplashAdListener listener;

    public TUSplashAd(Context context, String placementId, TUSplashAdListener listener, int timeoutMillis) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(TUSplashAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        TUSplashAdListener target = listener;
        new Handler(Looper.getMainLooper()).post(() ->
                target.onNoAdError(new AdError("4001", "no fill for placement " + placementId)));
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
