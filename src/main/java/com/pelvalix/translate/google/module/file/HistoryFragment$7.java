package com.pelvalix.translate.google.module.file;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;

/**
 * Whatever the outcome, isAdLoading is reset, so a later history result can request another ad.
 */
class HistoryFragment$7 implements NativeAdListener {
    public final HistoryFragment fragment;

    public HistoryFragment$7(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void loadResult(NativeAd ad) {
        fragment.isAdLoading = false;
        try {
            // An ad that arrives after the fragment is detached is destroyed instead of shown. UI
            // work goes through runOnUiThread, whichever thread calls back.
            if (fragment.isAdded() && fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(() -> {
                    // The view may be gone by the time this runs; the ad is then destroyed.
                    if (fragment.isAdded() && fragment.adapter != null) {
                        fragment.adapter.setNativeAd(ad);
                    } else if (ad != null) {
                        ad.destroy();
                    }
                });
            } else if (ad != null) {
                ad.destroy();
            }
        } catch (Exception ex) {
            if (ad != null) {
                ad.destroy();
            }
            ex.getMessage();
        }
    }

    @Override
    public final void loadFailed() {
        fragment.isAdLoading = false;
    }

    @Override
    public final void timeNotYet(boolean loading) {
        fragment.isAdLoading = false;
    }
}
