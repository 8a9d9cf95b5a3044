package com.pelvalix.translate.google.module.file.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

import unnamed.FileWriteTask;

/**
 * Writes a history item's translated text back out as a file to share: a .txt for text files, a
 * .docx for Word documents, in the app's translated folder.
 */
public final class TranslatedFileGenerator {

    public interface GenerateCallback {
        void onSuccess(File file);

        void onFailure();
    }

    /** files/translated, made when missing; null when it cannot be made. */
    public static File getTranslatedFolder(Context context) {
        File folder = new File(context.getFilesDir(), "translated");
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        return folder;
    }

    public static void generate(Context context, TranslationHistoryItem item, GenerateCallback callback) {
        String type = item.getFileType();
        boolean word = "WORD".equals(type) || "DOC".equals(type);
        String name = item.getFileName();
        if (TextUtils.isEmpty(name)) {
            name = "translated_" + System.currentTimeMillis();
        }
        int dot = name.lastIndexOf('.');
        String baseName = dot > 0 ? name.substring(0, dot) : name;
        String fileName = baseName + "_translated" + (word ? ".docx" : ".txt");
        AppExecutors.getInstance().diskExecutor.execute(
                new FileWriteTask(context.getApplicationContext(), callback, fileName, item.getTranslatedText(), word ? 1 : 0));
    }
}
