/*
 * Delivers a loaded native ad to the history fragment's adapter, or destroys the ad when it cannot
 * be shown. The ad reaches the adapter only if the fragment's activity exists and is neither
 * destroyed nor finishing, and the fragment is added with a non-null adapter. In every other
 * branch, including a thrown exception, a non-null ad is destroyed rather than kept without a
 * place to appear.
 */
package com.pelvalix.translate.google.module.file;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

public final class HistoryNativeAdTask implements Runnable {
    public final HistoryFragment.HistoryNativeAdListener listener;
    public final NativeAd nativeAd;
    public HistoryNativeAdTask(HistoryFragment.HistoryNativeAdListener listener, NativeAd nativeAd) {
        this.listener = listener;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        HistoryFragment.HistoryNativeAdListener listener = this.listener;
        NativeAd nativeAd = this.nativeAd;
        HistoryFragment fragment = listener.fragment;
        try {
            if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed() && !fragment.getActivity().isFinishing()) {
                if (fragment.isAdded() && fragment.adapter != null) {
                    fragment.hasSavedState = false;
                    fragment.adapter.setNativeAd(nativeAd);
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
