/*
 * Runnable that hands a loaded NativeAd to a file-translate fragment's history adapter, or
 * destroys the ad when it cannot be shown there. Every kind value takes the same path, since the
 * switch has only a default case.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

public final class DeferredTask4 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DeferredTask4(Object target, Object first, Object second, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            default:
                NativeAdCallback callback = (NativeAdCallback) target;
                FragmentActivity activity = (FragmentActivity) first;
                NativeAd ad = (NativeAd) second;
                FileTranslateFragment fileTranslateFragment = callback.fragment;
                try {
                    // The ad is kept only while the fragment is added and the activity is neither
                    // destroyed nor finishing; in any other state it is destroyed below.
                    if (fileTranslateFragment.isAdded() && !activity.isDestroyed() && !activity.isFinishing()) {
                        if (fileTranslateFragment.isAdded()) {
                            TranslationHistoryAdapter translate = fileTranslateFragment.historyAdapter;
                            if (translate != null) {
                                // Once the adapter takes the ad, the method returns without
                                // destroying it; the restored-state flag is cleared first.
                                fileTranslateFragment.savedStateRestored = false;
                                translate.setNativeAd(ad);
                                return;
                            }
                        }
                        // With no adapter the ad has nowhere to go and is destroyed.
                        if (ad != null) {
                            ad.destroy();
                            return;
                        }
                        return;
                    }
                    if (ad != null) {
                        ad.destroy();
                    }
                } catch (Exception e) {
                    // Any exception also destroys the ad; the exception message is read and
                    // dropped.
                    if (ad != null) {
                        ad.destroy();
                    }
                    e.getMessage();
                }
        }
    }
}
