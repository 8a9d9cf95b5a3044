package com.pelvalix.translate.google.module.file;

import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

/**
 * Confirm button of the delete dialog. The dialog is dismissed before the record is loaded by id,
 * and HistoryFragment.ItemDeleteCallback receives the original item as well.
 */
public final class DeleteConfirmListener implements UnifiedDialog.OnButtonClickListener {
    public final HistoryFragment fragment;
    public final TranslationHistoryItem item;
    public DeleteConfirmListener(HistoryFragment fragment, TranslationHistoryItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        dialog.dismiss();
        HistoryFragment fragment = this.fragment;
        RoomTranslationHistoryManager manager = fragment.historyManager;
        TranslationHistoryItem item = this.item;
        manager.loadById(item.getId(), new HistoryFragment.ItemDeleteCallback(fragment, item));
    }
}
