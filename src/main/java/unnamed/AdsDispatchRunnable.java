/*
 * Runnable that carries two untyped payloads and a selector byte, and acts only when the selector
 * is 1. In that case it takes a newly loaded native ad and either shows it in a fragment's ad
 * container or destroys it. The ad is destroyed if the host activity or fragment is going away, if
 * the container is null or has no parent, or if a VIP flag is stored, so a rejected ad is released
 * instead of being kept. When the ad is accepted, the fragment's previous ad and ad view are
 * destroyed before the new ones replace them.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.pelvalix.translate.google.R;

public final class AdsDispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(). Only 1 has a case, so any other value makes run() do nothing.
     */
    public final byte type;
    public final Object first;
    public final Object second;

    public AdsDispatchRunnable(Object obj, Object obj2, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.type) {
            case 1: {
                FragmentAdListener listener = (FragmentAdListener) obj;
                NativeAd loadedAd = (NativeAd) obj2;
                TranslateTypeHost fragment = listener.fragment;
                try {
                    // Only show the ad while the hosting fragment and activity are still alive.
                    if (fragment.getActivity() != null && !fragment.getActivity().isChangingConfigurations()
                            && !fragment.getActivity().isDestroyed() && !fragment.getActivity().isFinishing()) {
                        if (fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()) {
                            // A missing container, a stored VIP flag and a container with no
                            // parent each mean the ad will not be shown, so it is destroyed here.
                            if (fragment.adContainer == null) {
                                loadedAd.destroy();
                            } else if (VipStateHelper.hasVipStored(fragment.getActivity().getApplicationContext())) {
                                loadedAd.destroy();
                            } else if (fragment.adContainer.getParent() == null) {
                                loadedAd.destroy();
                            } else {
                                NativeAd currentAd = fragment.nativeAd;
                                // The identity check stops a redelivered ad from destroying itself
                                // just before it is stored again.
                                if (currentAd != null && currentAd != loadedAd) {
                                    currentAd.destroy();
                                }
                                fragment.nativeAd = loadedAd;
                                // Records when the ad was installed and clears the viewed flag,
                                // because it now refers to the new ad.
                                fragment.lastAdTime = System.currentTimeMillis();
                                fragment.adViewed = false;
                                int layout = fragment.isLargeScreen() ? R.layout.ad_native_tablet : R.layout.ad_native_compact;
                                NativeAdView oldView = fragment.nativeAdView;
                                if (oldView != null) {
                                    oldView.destroy();
                                }
                                // The view is inflated with attachToRoot false, so it can be
                                // filled before the container's old children are removed and it is
                                // added.
                                fragment.populateNativeAd(loadedAd, fragment.nativeAdView = (NativeAdView) fragment.getLayoutInflater().inflate(layout, fragment.adContainer, false));
                                fragment.adContainer.removeAllViews();
                                fragment.adContainer.setVisibility(0);
                                fragment.adContainer.addView(fragment.nativeAdView);
                            }
                        } else {
                            loadedAd.destroy();
                        }
                    } else {
                        loadedAd.destroy();
                    }
                } catch (Exception e) {
                    // If anything fails during installation, the loaded ad is still destroyed
                    // before the message is logged. requireContext throws if the fragment has no
                    // context by then.
                    loadedAd.destroy();
                    EventLogger3.logEventWithMessage(fragment.requireContext(), "NativeAdView", e.getMessage());
                }
                break;
            }
        }
    }
}
