/* Stand-in for the Google Mobile Ads Next-Gen SDK's full-screen ad events (not served here). */
package com.google.android.libraries.ads.mobile.sdk.common;

public interface FullScreenContentEventCallback extends AdEventCallback {
    default void onAdShowedFullScreenContent() {
    }

    default void onAdDismissedFullScreenContent() {
    }

    default void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
    }
}
