/*
 * Callback for a lookup of one record by id; it takes no action on either the result or the
 * invalid outcome.
 */
package com.pelvalix.translate.google.module.history;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

class TranslationHistoryFragmentV4$2$1 implements RoomTranslationHistoryManager.HistoryCallback<Boolean> {
    @Override
    public final void onInvalid() {
    }

    @Override
    public final void onResult(Boolean result) {
    }
}
