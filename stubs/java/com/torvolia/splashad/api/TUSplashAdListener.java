/*
 * Stand-in for the TopOn-style ad SDK's (com.torvolia, not served) splash ad listener.
 */
package com.torvolia.splashad.api;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

public interface TUSplashAdListener {
    void onAdLoaded(boolean isTimeout);

    void onAdLoadTimeout();

    void onNoAdError(AdError adError);

    void onAdShow(TUAdInfo adInfo);

    void onAdClick(TUAdInfo adInfo);

    void onAdDismiss(TUAdInfo adInfo, TUSplashAdExtraInfo extraInfo);
}
