/* Stand-in for the Google Mobile Ads Next-Gen SDK's AdLoadCallback (not served here). */
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback<T> {
    default void onAdLoaded(T ad) {
    }

    default void onAdFailedToLoad(LoadAdError adError) {
    }
}
