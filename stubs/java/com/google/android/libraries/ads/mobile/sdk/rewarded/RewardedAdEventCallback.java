/* Stand-in for the Google Mobile Ads Next-Gen SDK's RewardedAdEventCallback (not served here). */
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface RewardedAdEventCallback extends FullScreenContentEventCallback {
}
