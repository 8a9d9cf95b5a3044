/* Stand-in for the Google Mobile Ads Next-Gen SDK's AdEventCallback (not served here). */
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdEventCallback {
    default void onAdImpression() {
    }

    default void onAdClicked() {
    }

    default void onAdPaid(AdValue value) {
    }
}
