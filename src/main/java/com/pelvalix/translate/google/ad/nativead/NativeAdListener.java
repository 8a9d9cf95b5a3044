/*
 * Callbacks one native ad load reports to its caller: the loaded ad, a failure, or a request
 * skipped by the interval check.
 */
package com.pelvalix.translate.google.ad.nativead;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

public interface NativeAdListener {
    void loadResult(NativeAd nativeAd);

    void loadFailed();

    void timeNotYet(boolean timeNotYet);//广告请求间隔未到时回调
}
