/* Stand-in for the Google Mobile Ads Next-Gen SDK's NativeAd (not served here); none is ever loaded. */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.ads.mobile.sdk.common.Ad;

public interface NativeAd extends Ad {
    String getHeadline();

    String getBody();

    String getCallToAction();

    Image getIcon();

    MediaContent getMediaContent();

    void setAdEventCallback(NativeAdEventCallback callback);

    void destroy();

    interface Image {
        Drawable getDrawable();
    }

    enum NativeAdType {
        NATIVE
    }
}
