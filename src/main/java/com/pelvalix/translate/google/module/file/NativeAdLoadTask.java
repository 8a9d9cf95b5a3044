package com.pelvalix.translate.google.module.file;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

/**
 * Gives a loaded native ad to the history adapter, or destroys it.
 */
public final class NativeAdLoadTask implements Runnable {
    public final FileFragmentV4$18 listener;
    public final FragmentActivity activity;
    public final NativeAd nativeAd;
    public NativeAdLoadTask(FileFragmentV4$18 listener, FragmentActivity activity, NativeAd nativeAd) {
        this.listener = listener;
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        FileFragmentV4$18 listener = this.listener;
        Activity activity = this.activity;
        NativeAd nativeAd = this.nativeAd;
        FileFragmentV4 fragment = listener.fragment;
        try {
            // Every path that does not give the ad to the adapter destroys it, including the
            // exception path.
            if (fragment.isAdded() && !activity.isDestroyed() && !activity.isFinishing()) {
                if (fragment.isAdded() && fragment.historyAdapter != null) {
                    // Cleared once an ad is shown. FileListObserver passes this flag to the next
                    // load request.
                    fragment.hasSavedState = false;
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
