/*
 * Receives native ad load outcomes for the file fragment. Each outcome clears the fragment's
 * adLoading flag. A loaded ad is handed to a task run on the UI thread; it is destroyed instead
 * when the fragment or activity is gone or the hand-off throws.
 */
package com.pelvalix.translate.google.module.file;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;

/**
 * Native ad listener
 */
class FileAdListener implements NativeAdListener {
    final FileFragmentV4 fragment;

    FileAdListener(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadResult(@Nullable NativeAd ad) {
        fragment.adLoading = false;

        try {
            FragmentActivity activity = fragment.getActivity();
            // A detached fragment or finishing activity cannot show the ad, so it is destroyed
            // here to release it.
            if (!fragment.isAdded() || activity == null || activity.isFinishing()) {
                if (ad != null) {
                    ad.destroy();
                }
                return;
            }

            activity.runOnUiThread(new NativeAdLoadTask(this, activity, ad));
        } catch (Exception e) {
            if (ad != null) {
                ad.destroy();
            }
            e.getMessage();
        }
    }

    @Override
    public void loadFailed() {
        fragment.adLoading = false;
    }

    @Override
    public void timeNotYet(boolean hasCache) {
        fragment.adLoading = false;
    }
}
