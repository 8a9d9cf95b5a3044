/*
 * Receives the outcome of the native ad request started by TextFragmentV4.loadNativeAd2. All three
 * callbacks clear the fragment's adLoading flag so a later load can start. Only loadResult goes
 * further: it either hands the ad to the UI thread or destroys it.
 */
package com.pelvalix.translate.google.module.image;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;

class TextFragmentV4$8 implements NativeAdListener {
    public final TextFragmentV4 fragment;

    public TextFragmentV4$8(TextFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadFailed() {
        // 广告加载失败
        fragment.adLoading = false;
    }

    @Override
    public void loadResult(NativeAd nativeAd) {
        fragment.adLoading = false;

        Activity activity = fragment.getActivity();
        // An ad that arrives after the fragment detached, its activity ended or onDestroyView
        // nulled binding2 has no view to show in, so it is destroyed at once instead of being
        // posted.
        if (!fragment.isAdded() || activity == null || activity.isFinishing() || fragment.binding2 == null) {
            nativeAd.destroy();
            return;
        }

        // 在主线程中处理UI更新
        activity.runOnUiThread(new ImageTaskRunnable(this, nativeAd, 4));
    }

    @Override
    public void timeNotYet(boolean isAdMob) {
        // 广告加载时间未到
        fragment.adLoading = false;
    }
}
