/* Stand-in for the Google Mobile Ads Next-Gen SDK's NativeAdRequest (not served here). */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

import java.util.List;

public final class NativeAdRequest extends AdRequest {
    private final List<NativeAd.NativeAdType> nativeAdTypes;

    private NativeAdRequest(String adUnitId, List<NativeAd.NativeAdType> nativeAdTypes) {
        super(adUnitId);
        this.nativeAdTypes = nativeAdTypes;
    }

    public static final class Builder extends AdRequest.Builder {
        private final List<NativeAd.NativeAdType> nativeAdTypes;

        public Builder(String adUnitId, List<NativeAd.NativeAdType> nativeAdTypes) {
            super(adUnitId);
            this.nativeAdTypes = nativeAdTypes;
        }

        @Override
        public NativeAdRequest build() {
            return new NativeAdRequest(adUnitId, nativeAdTypes);
        }
    }
}
