/*
 * Passes native-ad load events on to a host fragment, posting UI work to the fragment's view or
 * running it on its activity's UI thread. An ad that cannot be handed on because the fragment has
 * no activity is destroyed here.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;

public final class FragmentAdListener implements NativeAdListener {
    public final TranslateTypeHost fragment;

    public FragmentAdListener(TranslateTypeHost fragment, int i) {
        this.fragment = fragment;
    }

    @Override // com.pelvalix.translate.google.ad.nativead.NativeAdListener
    public final void loadFailed() {
        TranslateTypeHost fragment = this.fragment;
        // Once the fragment is detached or has no activity, the failure is neither logged nor
        // dispatched.
        if (fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        EventLogger3.logSimpleEvent(fragment.requireContext(), "loadFailed");
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        // The follow-up runs on the UI thread after the current message. It is the same runnable
        // that timeNotYet posts.
        view.post(new FragmentDispatchRunnable(fragment, (byte) 1));
    }

    @Override // com.pelvalix.translate.google.ad.nativead.NativeAdListener
    public final void loadResult(NativeAd loadedAd) {
        TranslateTypeHost fragment = this.fragment;
        try {
            if (!fragment.isDetached() && fragment.getActivity() != null) {
                // The loaded ad goes to the UI thread inside the runnable, which takes over
                // handling it.
                fragment.getActivity().runOnUiThread(new AdsDispatchRunnable(this, loadedAd, (byte) 1));
                return;
            }
            // With no activity to receive it, the ad has no consumer, so it is released here.
            if (loadedAd != null) {
                loadedAd.destroy();
            }
        } catch (Exception e) {
            // If dispatch throws, the ad is released here instead of being left alive.
            loadedAd.destroy();
        }
    }

    @Override // com.pelvalix.translate.google.ad.nativead.NativeAdListener
    public final void timeNotYet(boolean timeNotYet) {
        // Handled like a load failure by posting the same runnable, but without logging and
        // without the detached or activity check.
        TranslateTypeHost fragment = this.fragment;
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        view.post(new FragmentDispatchRunnable(fragment, (byte) 1));
    }
}
