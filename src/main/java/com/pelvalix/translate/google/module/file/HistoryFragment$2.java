package com.pelvalix.translate.google.module.file;

import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

/**
 * Same routing as the first listener. A row tap copies the translation, and the play action opens
 * the delete confirmation.
 */
class HistoryFragment$2 implements TranslationHistoryAdapter.OnItemClickListener {
    public final HistoryFragment fragment;

    public HistoryFragment$2(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemFavoriteClick(TranslationHistoryItem item) {
        fragment.toggleFavorite(item);
    }

    @Override
    public final void onItemClick(TranslationHistoryItem item) {
        // 默认点击：复制内容
        fragment.copyToClipboard(item.getTranslatedText());
        // The toast is shown even when the translation is empty and nothing was copied.
        fragment.showToast(fragment.getString(R.string.copied_to_clipboard));
    }

    @Override
    public final void onItemShare(TranslationHistoryItem item) {
        fragment.shareItemText(item);
    }

    @Override
    public final void onItemMore(TranslationHistoryItem item, View anchor) {
        HistoryFragment.showItemMenu(fragment, item, anchor);
    }

    @Override
    public final void onItemPlay(TranslationHistoryItem item) {
        fragment.confirmDelete(item);
    }
}
