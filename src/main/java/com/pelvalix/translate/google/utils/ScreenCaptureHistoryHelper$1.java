package com.pelvalix.translate.google.utils;

import android.text.TextUtils;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * History callback that deletes the saved screenshot at filePath when the record is reported
 * invalid; name is kept for onResult.
 */
class ScreenCaptureHistoryHelper$1 implements RoomTranslationHistoryManager.HistoryCallback<Long> {
    public final String name;
    public final String filePath;

    public ScreenCaptureHistoryHelper$1(String title, String name, String filePath) {
        this.name = name;
        this.filePath = filePath;
    }

    @Override
    public final void onInvalid() {
        // 触发外部类初始化
        SimpleDateFormat format = ScreenCaptureHistoryHelper.timestampFormat;
        final String path = this.filePath;
        // An empty path or a missing file skips deletion, and any exception from File is
        // swallowed.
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
        TextUtils.isEmpty(this.name);
    }
}
