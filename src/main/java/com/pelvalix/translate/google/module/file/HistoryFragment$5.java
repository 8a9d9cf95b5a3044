package com.pelvalix.translate.google.module.file;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;


/**
 * Delete callback: removes the item from allItems by equals() and refilters, so it also leaves the
 * visible list. onInvalid leaves everything untouched.
 */
class HistoryFragment$5 implements RoomTranslationHistoryManager.HistoryCallback<Boolean> {
    public final HistoryFragment fragment;
    public final TranslationHistoryItem item;

    public HistoryFragment$5(HistoryFragment fragment, TranslationHistoryItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onResult(Boolean result) {
        fragment.allItems.remove(item);
        // applyFilters reads strings and views too, so a detached fragment stops here.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.applyFilters();
        fragment.showToast(fragment.getString(R.string.deleted));
    }

    @Override
    public final void onInvalid() {
    }
}
