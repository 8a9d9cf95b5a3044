/* Stand-in for the Google Mobile Ads Next-Gen SDK's RewardItem (not served here). */
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
