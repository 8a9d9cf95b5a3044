/*
 * Callback for the clear action scoped to the fragment's file type argument, outside file-only
 * mode. Success shows the history-cleared toast, and the invalid outcome is ignored.
 */
package com.pelvalix.translate.google.module.history;

import com.mg.translation.R;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

class TranslationHistoryFragmentV4$5 implements RoomTranslationHistoryManager.HistoryCallback<Void> {

    public final TranslationHistoryFragmentV4 fragment;

    public TranslationHistoryFragmentV4$5(TranslationHistoryFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Void v) {
        this.fragment.showToast(this.fragment.getString(R.string.history_clear_success_str));
    }

    @Override
    public void onInvalid() {
    }
}
