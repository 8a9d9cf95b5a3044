/*
 * Receives native ad load results and puts an ad into the fragment's ad container on the UI
 * thread. It does so only if the fragment, its activity and the container can still show it and
 * the container is empty. A dropped ad is destroyed at each early exit and in both catch blocks.
 * Load failures are logged as an event, and the timing callback does nothing.
 */
package com.pelvalix.translate.google.module.home;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

class HomeFragmentV4$9 implements NativeAdListener {

  public final HomeFragmentV4 fragment;

  public HomeFragmentV4$9(HomeFragmentV4 fragment, int i) {
    this.fragment = fragment;
  }

  @Override
  public void loadFailed() {
    // A detached fragment or a null activity means there is no context to log against, so the
    // failure is not recorded.
    if (fragment.isDetached() || fragment.getActivity() == null) return;
    EventStatisticsUtil.logEvent2(fragment.requireContext(), "loadFailed");
  }

  @Override
  public void loadResult(NativeAd nativeAd) {
    try {
      if (fragment.isDetached() || fragment.getActivity() == null) {
        if (nativeAd != null) nativeAd.destroy();
        return;
      }
      // The view work runs on the UI thread, and the state is checked again inside because the
      // fragment or activity may change before the task runs.
      fragment.getActivity().runOnUiThread(() -> {
        try {
          // This check is wider than the first one: it also drops the ad during a configuration
          // change, while the activity is finishing or destroyed, or while the fragment is being
          // removed.
          if (fragment.getActivity() == null ||
              fragment.getActivity().isChangingConfigurations() ||
              fragment.getActivity().isDestroyed() ||
              fragment.getActivity().isFinishing() ||
              !fragment.isAdded() ||
              fragment.isRemoving() ||
              fragment.isDetached()) {
            nativeAd.destroy();
            return;
          }
          if (fragment.adContainer == null) {
            nativeAd.destroy();
            return;
          }
          if (fragment.adContainer.getParent() == null) {
            nativeAd.destroy();
            return;
          }
          // If an ad is already shown, it stays, and the new one is destroyed without being stored.
          if (fragment.adContainer.getChildCount() > 0) {
            nativeAd.destroy();
            return;
          }
          fragment.nativeAd = nativeAd;
          fragment.hasSavedState = false;
          // Large screens get the tablet layout and others the compact one. Inflating with
          // attachToRoot false applies the container's layout params without adding the view yet.
          NativeAdView adField = (NativeAdView) fragment.getLayoutInflater()
              .inflate(
                  fragment.isLargeScreen() ? R.layout.ad_native_tablet
                      : R.layout.ad_native_compact,
                  fragment.adContainer, false);
          fragment.nativeAdView = adField;
          HomeFragmentV4.populateNativeAdView(fragment, nativeAd, adField);
          fragment.adContainer.removeAllViews();
          fragment.adContainer.setVisibility(View.VISIBLE);
          fragment.adContainer.addView(fragment.nativeAdView);
        } catch (Exception e) {
          nativeAd.destroy();
          // Errors while inflating or filling the view are logged with the exception message under
          // the NativeAdView event name.
          EventStatisticsUtil.logEventWithMessage(fragment.requireContext(), "NativeAdView",
              e.getMessage());
        }
      });
    } catch (Exception e) {
      nativeAd.destroy();
    }
  }

  @Override
  public void timeNotYet(boolean timeNotYet) {
  }
}
