/*
 * History callback for Long results whose onResult raises a NullPointerException through throw
 * null; onInvalid returns with no effect.
 */
package com.pelvalix.translate.google.module.file;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

/**
 * Unused callback; a result throws.
 */
class ThrowingLongCallback2 implements RoomTranslationHistoryManager.HistoryCallback<Long> {
    @Override
    public void onResult(Long id) {
        throw null;
    }

    @Override
    public void onInvalid() {
    }
}
