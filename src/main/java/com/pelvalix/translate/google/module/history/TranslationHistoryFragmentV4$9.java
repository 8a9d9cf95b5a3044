/*
 * Reports the outcome of the history screen's native ad request. Every outcome clears the
 * fragment's adLoading flag, so setupAdapter can request again. A loaded ad is destroyed if the
 * fragment is detached or has no activity. Otherwise it is handed to NativeAdAttachRunnable on the
 * UI thread.
 */
package com.pelvalix.translate.google.module.history;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;

class TranslationHistoryFragmentV4$9 implements NativeAdListener {

    public final TranslationHistoryFragmentV4 fragment;

    public TranslationHistoryFragmentV4$9(TranslationHistoryFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadFailed() {
        this.fragment.adLoading = false;
    }

    @Override
    public void timeNotYet(boolean isPreLoad) {
        this.fragment.adLoading = false;
    }

    @Override
    public void loadResult(NativeAd nativeAds) {
        this.fragment.adLoading = false;
        try {
            if (this.fragment.isDetached() || this.fragment.getActivity() == null) {
                if (nativeAds != null) {
                    nativeAds.destroy();
                }
            } else {
                this.fragment.getActivity().runOnUiThread(new NativeAdAttachRunnable(this, nativeAds));
            }
        } catch (Exception e) {
            nativeAds.destroy();
            e.getMessage();
        }
    }
}
