/* Stand-in for the Google Mobile Ads Next-Gen SDK's RewardedInterstitialAdEventCallback (not served here). */
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface RewardedInterstitialAdEventCallback extends FullScreenContentEventCallback {
}
