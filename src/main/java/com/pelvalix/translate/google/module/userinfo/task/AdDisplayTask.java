/*
 * Shows a loaded native ad in the task fragment once its views can be touched, and is posted to
 * the UI thread by the fragment's ad load listener. It reaches the fragment through that listener,
 * destroys the ad when the activity or fragment is gone, and otherwise hands the ad to the
 * fragment, whose releaseAd later destroys it.
 */
package com.pelvalix.translate.google.module.userinfo.task;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentTaskV4Binding;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

public final class AdDisplayTask implements Runnable {

    public final TaskFragment.NativeAdLoadListener listener;
    public final NativeAd ad;

    public AdDisplayTask(final TaskFragment.NativeAdLoadListener listener, final NativeAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        final TaskFragment fragment = listener.fragment;
        Activity safeActivity = fragment.getActivity();
        // Checked before any view work: a missing, recreating, destroyed or finishing activity
        // means the ad would never be shown, so it is destroyed here rather than kept.
        if (safeActivity == null
                || safeActivity.isChangingConfigurations()
                || safeActivity.isDestroyed()
                || safeActivity.isFinishing()) {
            // Activity 已销毁，释放广告
            ad.destroy();
            return;
        }

        // Fragment 状态安全检查
        if (!fragment.isAdded() || fragment.isRemoving() || fragment.binding == null || fragment.binding.adPlaceholderLayout == null) {
            // Fragment 已销毁，释放广告
            ad.destroy();
            return;
        }
        try {
            // Stored before inflation so releaseAd can still destroy it if a later step throws;
            // clearing restoringState means the next load started in onResume passes false.
            fragment.nativeAd = ad;
            fragment.restoringState = false;
            // Inflate a layout and add it to the parent ViewGroup.
            LayoutInflater inflater = fragment.getLayoutInflater();
            // Inflated without attaching; the removeAllViews below then leaves this view as the
            // container's only child.
            fragment.nativeAdView = (NativeAdView) inflater.inflate(R.layout.ad_unified, fragment.binding.adPlaceholderLayout, false);

            // Locate the view that will hold the headline, set its text, and call the populateNativeAdView method to
            // register notice that the native ad view is about to be displayed.
            TaskFragment.populateNativeAdView(fragment, ad, fragment.nativeAdView);
            fragment.binding.adPlaceholderLayout.removeAllViews();
            fragment.binding.adPlaceholderLayout.setVisibility(View.VISIBLE);
            fragment.binding.adPlaceholderLayout.addView(fragment.nativeAdView);
        } catch (Exception e) {
            // Errors are only logged, and only while the fragment still has a context.
            Context ctx = fragment.getContext();
            if (ctx != null) {
                EventStatisticsUtil.logEventWithMessage(ctx, "NativeAdView", e.getMessage());
            }
        }
    }
}
