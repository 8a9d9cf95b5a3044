/*
 * Receives native-ad load outcomes for the history fragment, and every outcome clears adLoading. A
 * loaded ad is handed to the fragment's adapter on the UI thread, or destroyed when the fragment
 * can no longer show it.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;

//实现NativeAdListener接口
public final class LoadCallback implements NativeAdListener {
    public final TranslationHistoryFragment owner;

    public LoadCallback(TranslationHistoryFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void loadResult(NativeAd nativeAd) {
        owner.adLoading = false;
        try {
            if (!owner.isDetached() && owner.getActivity() != null) {
                // The fragment's state is checked again inside the posted task because it can be
                // detached or removed between posting and running.
                owner.getActivity().runOnUiThread(() -> {
                    // The ad goes to the list only while the screen still shows it; otherwise it
                    // is destroyed.
                    if (owner.isAdded() && !owner.isRemoving() && owner.adapter != null) {
                        owner.restoredState = false;
                        owner.adapter.setNativeAd(nativeAd);
                    } else {
                        nativeAd.destroy();
                    }
                });
            } else if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
            nativeAd.destroy();
            e.getMessage();
        }
    }

    @Override
    public final void loadFailed() {
        owner.adLoading = false;
    }

    @Override
    public final void timeNotYet(boolean paramBoolean) {
        owner.adLoading = false;
    }
}
