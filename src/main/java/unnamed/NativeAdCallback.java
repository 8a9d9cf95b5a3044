/*
 * Native ad listener for the file translate fragment that clears the fragment's ready flag on
 * failure, on a result, and when the load time has not yet come. A delivered ad is passed to the
 * UI thread only while the fragment is added and its activity is not finishing. Otherwise, or if
 * that hand-off throws, the ad is destroyed.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;

public final class NativeAdCallback implements NativeAdListener {
    public final FileTranslateFragment fragment;

    public NativeAdCallback(FileTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadFailed() {
        this.fragment.ready = false;
    }

    @Override
    public void loadResult(NativeAd nativeAdLoader) {
        this.fragment.ready = false;
        try {
            Activity activity = this.fragment.getActivity();
            if (this.fragment.isAdded() && activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new DeferredTask4(this, activity, nativeAdLoader, (byte) 1));
            } else if (nativeAdLoader != null) {
                nativeAdLoader.destroy();
            }
        } catch (Exception e) {
            if (nativeAdLoader != null) {
                nativeAdLoader.destroy();
            }
            String.valueOf(e.getMessage());
        }
    }

    @Override
    public void timeNotYet(boolean isTimeNotYet) {
        this.fragment.ready = false;
    }
}
