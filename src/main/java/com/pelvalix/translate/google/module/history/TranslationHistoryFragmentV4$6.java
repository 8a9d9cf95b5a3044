/*
 * Shared callback for every filter-specific clear in file-only mode. It is passed to manager calls
 * directly and wrapped by the Rx runners for filters 3 and 7. Success shows the history-cleared
 * toast.
 */
package com.pelvalix.translate.google.module.history;

import com.mg.translation.R;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

class TranslationHistoryFragmentV4$6 implements RoomTranslationHistoryManager.HistoryCallback<Void> {

    public final TranslationHistoryFragmentV4 fragment;

    public TranslationHistoryFragmentV4$6(TranslationHistoryFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInvalid() {
    }

    @Override
    public void onResult(Void v) {
        this.fragment.showToast(this.fragment.getString(R.string.history_clear_success_str));
    }
}
