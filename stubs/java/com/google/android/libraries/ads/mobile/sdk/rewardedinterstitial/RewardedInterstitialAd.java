/* Stand-in for the Google Mobile Ads Next-Gen SDK's RewardedInterstitialAd (not served here): every load reports no fill. */
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;

public interface RewardedInterstitialAd extends Ad {
    static void load(AdRequest request, AdLoadCallback<RewardedInterstitialAd> callback) {
        // Reports no fill on the main thread every time; the SDK's load requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ErrorCode.NO_FILL, "No fill.")));
    }

    void setAdEventCallback(RewardedInterstitialAdEventCallback callback);

    void show(Activity activity, OnUserEarnedRewardListener listener);
}
