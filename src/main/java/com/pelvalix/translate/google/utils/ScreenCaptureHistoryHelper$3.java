package com.pelvalix.translate.google.utils;

import android.text.TextUtils;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * Deletes the screenshot file when the record is reported invalid and does nothing with a result.
 */
class ScreenCaptureHistoryHelper$3 implements RoomTranslationHistoryManager.HistoryCallback<Long> {
    public final String filePath;

    public ScreenCaptureHistoryHelper$3(String title, String filePath) {
        this.filePath = filePath;
    }

    @Override
    public final void onInvalid() {
        // 触发外部类初始化
        SimpleDateFormat format = ScreenCaptureHistoryHelper.timestampFormat;
        final String path = this.filePath;
        // An empty path or a missing file means there is nothing to delete.
        if (!TextUtils.isEmpty(path)) {
            try {
                final File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onResult(Long l) {
    }
}
