/* Stand-in for the Google Mobile Ads Next-Gen SDK's NativeAdView (not served here). */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseAdAssetViewContainer;

public class NativeAdView extends BaseAdAssetViewContainer {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void registerNativeAd(NativeAd nativeAd, MediaView mediaView) {
        // Only keeps the ad; the SDK's NativeAdView would bind it to the asset views and report
        // impressions and clicks, which never happens here.
        this.nativeAd = nativeAd;
    }

    @Override
    public void destroy() {
        nativeAd = null;
        super.destroy();
    }
}
