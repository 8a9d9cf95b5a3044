package com.pelvalix.translate.google.utils;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

/**
 * Callback that ignores both outcomes; no file is removed on onInvalid.
 */
class ScreenCaptureHistoryHelper$2 implements RoomTranslationHistoryManager.HistoryCallback<Long> {
    @Override
    public final void onInvalid() {
    }

    @Override
    public final void onResult(Long l) {
    }

    public ScreenCaptureHistoryHelper$2() {
    }
}
