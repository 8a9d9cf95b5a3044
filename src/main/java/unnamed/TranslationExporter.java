/*
 * Exports a history item's original and translated text to a file on the shared disk executor and
 * reports through ExportCallback. The format comes from the item's file type: DOCX for Word types,
 * PDF, or plain text otherwise. buildOutputFileName derives a timestamped name from the item's
 * file name. getExportDirectory resolves the app-scoped ScreenTranslate folder and creates it when
 * absent.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

public final class TranslationExporter {
    /**
     * Falls back to internal files storage when external storage is unavailable. Returns null if
     * the folder cannot be created.
     */
    public static File getExportDirectory(Context context) {
        File externalFilesDir =
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }

        File exportDir = new File(externalFilesDir, "ScreenTranslate");
        if (!exportDir.exists()) {
            boolean created = exportDir.mkdirs();
            if (!created) {
                exportDir.getAbsolutePath();
                return null;
            }
        }
        return exportDir;
    }

    public static void exportTranslation(Context context, TranslationHistoryItem historyItem, ExportCallback exportCallback) {

        String contentText =
                HistoryTextUtils.buildExportText(historyItem.getFileType(), historyItem.getOriginalText(), historyItem.getTranslatedText());
        // With no text, onError runs on the calling thread and no task is queued.
        if (TextUtils.isEmpty(contentText)) {
            exportCallback.onError();
            return;
        }

        String fileType = historyItem.getFileType();
        String baseFileName = historyItem.getFileName();
        if (TextUtils.isEmpty(baseFileName)) {
            baseFileName = "translation_" + System.currentTimeMillis();
        }

        // A switch on a null String throws NullPointerException, so a missing type is mapped to ""
        // and exported as text.
        if (fileType == null) {
            fileType = "";
        }
        switch (fileType) {
            case "WORD":
            case "DOCX":
            case "DOC": {
                String outputFileName =
                        buildOutputFileName(baseFileName, ".docx");
                Runnable exportDocxTask = new ExportTask((byte) 0, contentText, context, exportCallback, outputFileName);
                BaseApp.instance.getSharedCache().diskExecutor.execute(exportDocxTask);
                return;
            }

            case "PDF": {
                String outputFileName =
                        buildOutputFileName(baseFileName, ".pdf");
                // The PDF task reports through this LiveData. observeOnce forwards its first value
                // to the callback through MultiObserver.
                MutableLiveData exportPdfTask = new MutableLiveData();
                Runnable exportPdfRunnable =
                        new TaskRunnable15(exportPdfTask, outputFileName, contentText, (byte) 2);

                BaseApp.instance.getSharedCache().diskExecutor.execute(exportPdfRunnable);
                LiveDataUtils.observeOnce(exportPdfTask, new MultiObserver(exportCallback, (byte) 1));
                return;
            }

            // Any unlisted type, including an empty one, is exported as plain text.
            default: {
                String outputFileName =
                        buildOutputFileName(baseFileName, ".txt");
                Runnable exportTxtTask = new ExportTask((byte) 2, contentText, context, exportCallback, outputFileName);
                BaseApp.instance.getSharedCache().diskExecutor.execute(exportTxtTask);
            }
        }
    }

    /**
     * Example: "report.pdf" with ".docx" becomes the sanitized form of "report", then
     * "_translated_", the current millis and ".docx". A dot at index 0, as in ".notes", is not
     * treated as an extension.
     */
    public static String buildOutputFileName(String baseName, String extension) {
        int dotIdx = baseName.lastIndexOf('.');
        String stem = (dotIdx > 0) ? baseName.substring(0, dotIdx) : baseName;
        return HardwareBitmapCheck.appendTwo(MediaSaver.sanitizeName(stem), "_translated_")
                .append(System.currentTimeMillis())
                .append(extension)
                .toString();
    }

    /**
     * onError is also invoked when the built export text is empty.
     */
    public interface ExportCallback {
        void onSuccess(File file);

        void onError();
    }
}
