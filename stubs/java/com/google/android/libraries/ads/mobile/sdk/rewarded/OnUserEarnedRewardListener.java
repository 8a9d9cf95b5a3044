/* Stand-in for the Google Mobile Ads Next-Gen SDK's OnUserEarnedRewardListener (not served here). */
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
