/* Stand-in for the Google Mobile Ads Next-Gen SDK's InterstitialAdEventCallback (not served here). */
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface InterstitialAdEventCallback extends FullScreenContentEventCallback {
}
