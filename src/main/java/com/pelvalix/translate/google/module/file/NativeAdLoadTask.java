/*
 * Hands a native ad loaded for the file screen to FileFragmentV4's history adapter, or destroys
 * the ad when it cannot be shown. The ad is shown only while the fragment is added, the captured
 * activity is neither destroyed nor finishing, and historyAdapter is non-null. Every other branch,
 * and any exception thrown along the way, destroys a non-null ad.
 */
package com.pelvalix.translate.google.module.file;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

public final class NativeAdLoadTask implements Runnable {
    public final FileAdListener listener;
    public final FragmentActivity activity;
    public final NativeAd nativeAd;
    public NativeAdLoadTask(FileAdListener listener, FragmentActivity activity, NativeAd nativeAd) {
        this.listener = listener;
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        FileAdListener listener = this.listener;
        Activity activity = this.activity;
        NativeAd nativeAd = this.nativeAd;
        FileFragmentV4 fragment = listener.fragment;
        try {
            if (fragment.isAdded() && !activity.isDestroyed() && !activity.isFinishing()) {
                if (fragment.isAdded() && fragment.historyAdapter != null) {
                    // restoredFromState is cleared once a fresh ad is attached. FileListObserver
                    // passes this flag to its next loadNativeAd call.
                    fragment.restoredFromState = false;
                    fragment.historyAdapter.setNativeAd(nativeAd);
                } else if (nativeAd != null) {
                    nativeAd.destroy();
                }
            } else if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            e.getMessage();
        }
    }
}
