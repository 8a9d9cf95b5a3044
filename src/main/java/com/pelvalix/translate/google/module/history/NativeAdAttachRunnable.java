/*
 * Runs once a native ad has loaded and decides who owns it. If the history fragment's activity and
 * view are still live and its adapter exists, the ad goes to the adapter. On every other path,
 * including any exception, the ad is destroyed so it is not left alive.
 */
package com.pelvalix.translate.google.module.history;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;

// Hands a loaded native ad to the history list, or destroys it when the screen is gone
public final class NativeAdAttachRunnable implements Runnable {
   public final TranslationHistoryFragmentV4 fragment;
   public final NativeAd nativeAd;

   public NativeAdAttachRunnable(TranslationHistoryFragmentV4 fragment, NativeAd nativeAd) {
      this.fragment = fragment;
      this.nativeAd = nativeAd;
   }

   public final void run() {
      NativeAd nativeAd = this.nativeAd;
      TranslationHistoryFragmentV4 fragment = this.fragment;
      try {
         // Any of these activity states means the screen is going away, so the ad would have
         // nowhere to show.
         if (fragment.getActivity() != null && !fragment.getActivity().isChangingConfigurations()
               && !fragment.getActivity().isDestroyed() && !fragment.getActivity().isFinishing()) {
            if (fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()) {
               TranslationHistoryAdapter adapter = fragment.adapter;
               if (adapter == null) {
                  nativeAd.destroy();
                  return;
               }
               // Cleared only on the path where the adapter receives the ad, just before it is
               // handed over.
               fragment.restoredState = false;
               adapter.setNativeAd(nativeAd);
               return;
            }
            nativeAd.destroy();
            return;
         }
         nativeAd.destroy();
      } catch (Exception e) {
         nativeAd.destroy();
         e.getMessage();
      }
   }
}
