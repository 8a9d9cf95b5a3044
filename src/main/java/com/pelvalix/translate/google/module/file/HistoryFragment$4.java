package com.pelvalix.translate.google.module.file;

import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the history query result. Each callback checks isAdded() first, because the result can
 * arrive after the view is gone.
 */
class HistoryFragment$4 implements RoomTranslationHistoryManager.HistoryCallback<List<TranslationHistoryItem>> {
    public final HistoryFragment fragment;

    public HistoryFragment$4(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInvalid() {
        // Keeps whatever allItems already held; only the spinner and the empty state are
        // refreshed.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.setLoadingVisible(false);
        fragment.updateEmptyState();
    }

    @Override
    public final void onResult(List<TranslationHistoryItem> items) {
        if (!fragment.isAdded()) {
            return;
        }
        // A null result is treated as an empty history.
        fragment.allItems = (items != null) ? items : new ArrayList<>();
        fragment.applyFilters();
        fragment.setLoadingVisible(false);
        // 检查当前视图操作状态
        if (fragment.isAdded() && fragment.getContext() != null) {
            // At most one ad request runs at a time through isAdLoading, and ad-free users never
            // trigger one.
            if (!Utils.isAdFree(fragment.requireContext()) && !fragment.isAdLoading) {
                fragment.isAdLoading = true;
                NativeAdManager.getInstance().loadNativeAd(fragment.requireContext().getApplicationContext(),
                        "YOUR_HISTORY_AD_UNIT_ID_1", "YOUR_HISTORY_AD_UNIT_ID_2", "YOUR_HISTORY_AD_UNIT_ID_3",
                        NativeAdManager.NATIVE_HISTORY_FLAG, fragment.hasSavedState, new HistoryFragment$7(fragment));
            }
        }
    }
}
