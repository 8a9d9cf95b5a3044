/* Stand-in for the Google Mobile Ads Next-Gen SDK's NativeAdEventCallback (not served here). */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface NativeAdEventCallback extends FullScreenContentEventCallback {
    default void onAdSwipeGestureClicked() {
    }
}
