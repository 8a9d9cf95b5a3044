package com.pelvalix.translate.google.module.userinfo.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;

/**
 * Every outcome except success clears adLoading, so the next onResume can retry. On success the
 * flag stays set.
 */
class TaskFragment$2 implements NativeAdListener {
    public final TaskFragment fragment;

    public TaskFragment$2(final TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void loadFailed() {
        fragment.adLoading = false;
    }

    @Override
    public final void loadResult(@NonNull NativeAd ad) {
// Activity 检查
        try {
            Activity activity = fragment.getActivity();
            // Nothing else holds the ad at this point, so it must be destroyed here when there is
            // no activity to show it in.
            if (fragment.isDetached() || activity == null) {
                // Activity 已销毁或无效，释放广告
                ad.destroy();
                return;
            }

            // ✅ 确保在主线程执行 UI 操作
            activity.runOnUiThread(new AdDisplayTask(this, ad));
        } catch (Exception e) {
        }
    }

    @Override
    public final void timeNotYet(boolean isChanged) {
        fragment.adLoading = false;
    }
}
