/*
 * Stores screen-capture and subtitle translations in the Room-backed history and keeps the
 * captured images in a cache folder. saveCaptureHistory hands its work to the disk executor and
 * returns immediately. saveTranslationRecord inserts a SUBTITLE item with a callback that ignores
 * the outcome. saveScreenshot writes a WEBP file and then calls trimOldFiles, which runs at most
 * once every five minutes and deletes files from the front of a comparator's order until 200
 * remain. Two of the three callback classes delete an image file when the history insert reports
 * the item invalid.
 */
package com.pelvalix.translate.google.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import unnamed.SortByKindComparator;

public class ScreenCaptureHistoryHelper {
    /**
     * Shared by saveScreenshot for file names. The yyyyMMdd_HHmmss pattern sorts lexically in time
     * order.
     */
    public static final SimpleDateFormat timestampFormat =
            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
    /**
     * Time of the last trimOldFiles pass that got past the throttle, shared by all callers. It
     * starts at 0, so the first pass always runs.
     */
    public static volatile long lastCleanupTime = 0L;

    // ================= 核心方法 =================

    /**
     * Saves a capture with its texts as a STORY history row, on the disk executor.
     */
    public static void saveCaptureHistory(Context context, Bitmap image, String sourceText,
                                          String aiTranslationText, String translateText,
                                          String sourceLang, String targetLang) {
        // Returns before anything is written. The image and texts are handed to HistorySaveTask,
        // which runs on the disk executor.
        AppExecutors.getInstance().diskExecutor.execute(new HistorySaveTask(image, context, sourceText,
                aiTranslationText, translateText, sourceLang, targetLang, 1));
    }

    /**
     * Saves a subtitle session as a SUBTITLE history row; the detail screen reads the session JSON
     * from the original text.
     */
    public static void saveTranslationRecord(long days, Context context, String title,
                                             String contentJson, String sourceLang, String targetLang) {
        TranslationHistoryItem item = new TranslationHistoryItem(title, "SUBTITLE");
        item.setOriginalText(contentJson);
        item.setSourceLanguage(sourceLang);
        item.setTargetLanguage(targetLang);
        item.setStatus("SUCCESS");
        // The insert runs with IgnoreResultCallback, so neither success nor failure is reported
        // back to the caller.
        RoomTranslationHistoryManager.getInstance(context).insertWithCallback(item, new IgnoreResultCallback());
    }

    /**
     * STORY and SUBTITLE each get their own prefix, and any other value gets the
     * screen-translation prefix. The current time in MM-dd HH:mm:ss form follows the prefix, using
     * a new formatter on each call.
     */
    public static String buildHistoryTitle(@NonNull String type) {
        DateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
        String prefix;
        // With the constant on the left, a null type does not throw and simply gets the third
        // prefix.
        if ("STORY".equals(type)) {
            prefix = "剧情翻译_";
        } else if ("SUBTITLE".equals(type)) {
            prefix = "字幕翻译_";
        } else {
            prefix = "屏幕翻译_";
        }
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(format.format(new Date()));
        return sb.toString();
    }

    /**
     * 复制位图，失败时返回 null
     */
    @Nullable
    public static Bitmap copyBitmap(Bitmap bitmap) {
        // Null and recycled bitmaps return null straight away, because copying a recycled bitmap
        // would throw.
        if(bitmap == null || bitmap.isRecycled()){
            return null;
        }
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // 居然有时config会为空...
        if(bitmapConfig == null){
            // ARGB_8888 is used when the source reports no config, so the copy still gets a
            // concrete pixel format.
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        try {
            // The copy is immutable and needs a second pixel buffer as large as the source. That
            // is why OutOfMemoryError is caught below and turned into null.
            return bitmap.copy(bitmapConfig,false);
        } catch (OutOfMemoryError error){
            error.getMessage();
            return null;
        } catch (Exception e){
            // Any other exception also ends in null, so callers handle a single failure value.
            e.getMessage();
        }
        return null;
    }

    /**
     * 保存截图并更新状态
     * @param context 上下文
     * @param bitmap 要保存的位图
     */
    @Nullable
    public static String saveScreenshot(Context context, Bitmap bitmap) {
        // A null context or a recycled bitmap returns null without creating anything on disk.
        if (context == null || bitmap.isRecycled()) return null;

        FileOutputStream out = null;
        try {
            // Images go in a screen_capture folder under the app's cache directory. If the folder
            // is missing and cannot be created, the method returns null.
            File parentDir = new File(context.getCacheDir(), "screen_capture");
            if (!parentDir.exists() && !parentDir.mkdirs()) {
                parentDir.getAbsolutePath();
                return null;
            }

            String timestamp = timestampFormat.format(new Date());
            // The millisecond within the second, from 0 to 999, keeps captures taken in the same
            // second apart. Captures at .123 and .870 get suffixes 123 and 870.
            long suffix = System.currentTimeMillis() % 1000;
            String fileName = "screen_" + timestamp + "_" + suffix + ".webp";
            File file = new File(parentDir, fileName);

            out = new FileOutputStream(file);
            // WEBP is written at quality 75. The returned flag decides success, so a failed
            // compression falls through to the null return.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.WEBP, 75, out);
            out.flush();
            if (compressed) {
                file.length();
                file.getAbsolutePath();

                // Trimming runs only after a successful write, so the new file is already in the
                // folder when the files are counted.
                trimOldFiles(parentDir);

                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // The stream is closed on every path, including exceptions, and a failure to close is
            // ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    // ================= 数据清理 =================

    public static void trimOldFiles(File parentDir) {
        long now = System.currentTimeMillis();
        // Passes are at least five minutes (300,000 ms) apart. A call two minutes after the last
        // pass returns at once without listing the folder.
        if (now - lastCleanupTime < 5 * 60 * 1000L) {
            return;
        }
        // Recorded before listing, so a pass that finds few files or throws still counts toward
        // the interval.
        lastCleanupTime = now;

        try {
            File[] files = parentDir.listFiles();
            // Nothing is deleted until the folder holds more than 200 entries. A null listing also
            // ends the pass.
            if (files == null || files.length <= 200) {
                return;
            }

            Arrays.sort(files, new SortByKindComparator(26));
            // Deletes the surplus from the start of the sorted array. With 230 files, the first 30
            // in the comparator's order are deleted and 200 remain.
            int deleteCount = files.length - 200;
            for (int i = 0; i < deleteCount; i++) {
                //noinspection ResultOfMethodCallIgnored
                files[i].delete();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Insert callback that keeps an image path. When the insert reports the item invalid, it
     * deletes that file so the image does not stay in the cache without a history row.
     */
    static class NamedSaveCallback implements RoomTranslationHistoryManager.HistoryCallback<Long> {
        public final String name;
        public final String filePath;

        public NamedSaveCallback(String title, String name, String filePath) {
            this.name = name;
            this.filePath = filePath;
        }

        @Override
        public final void onInvalid() {
            // 触发外部类初始化
            SimpleDateFormat format = ScreenCaptureHistoryHelper.timestampFormat;
            final String path = this.filePath;
            // A null or empty path means there is no file to remove. Any exception from the
            // existence check or the delete is swallowed.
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

    /**
     * Callback whose methods do nothing, used by saveTranslationRecord so that the insert outcome
     * is dropped.
     */
    static class IgnoreResultCallback implements RoomTranslationHistoryManager.HistoryCallback<Long> {
        @Override
        public final void onInvalid() {
        }

        @Override
        public final void onResult(Long l) {
        }

        public IgnoreResultCallback() {
        }
    }

    /**
     * Same delete-on-invalid behaviour as NamedSaveCallback, but without a name and with an empty
     * onResult.
     */
    static class ScreenshotSaveCallback implements RoomTranslationHistoryManager.HistoryCallback<Long> {
        public final String filePath;

        public ScreenshotSaveCallback(String title, String filePath) {
            this.filePath = filePath;
        }

        @Override
        public final void onInvalid() {
            // 触发外部类初始化
            SimpleDateFormat format = ScreenCaptureHistoryHelper.timestampFormat;
            final String path = this.filePath;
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
}
