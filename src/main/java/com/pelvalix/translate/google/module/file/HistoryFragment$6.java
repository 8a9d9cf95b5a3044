package com.pelvalix.translate.google.module.file;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

import java.util.ArrayList;

/**
 * Clear-all callback: empties both lists and the adapter directly instead of refiltering. It then
 * updates the count label, which always shows 0 here.
 */
class HistoryFragment$6 implements RoomTranslationHistoryManager.HistoryCallback<Void> {
    public final HistoryFragment fragment;

    public HistoryFragment$6(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Void result) {
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.allItems.clear();
        fragment.filteredItems.clear();
        fragment.adapter.submitList(new ArrayList<>());
        int count = fragment.filteredItems.size();
        String statusText = fragment.getString(R.string.history_count_format, count);
        fragment.binding.statusText.setText(statusText);
        fragment.updateEmptyState();
        fragment.showToast(fragment.getString(com.mg.translation.R.string.history_clear_success_str));
    }

    @Override
    public final void onInvalid() {
    }
}
