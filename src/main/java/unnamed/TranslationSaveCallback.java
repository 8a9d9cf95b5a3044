/*
 * Saves an image translation into history once a result bitmap arrives. It builds a history record
 * from the stored file name, languages and OCR results, then hands both bitmaps and the record to
 * a save task on the shared disk executor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.module.image.ImageResultLoader;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.List;

public final class TranslationSaveCallback implements ImageResultLoader.Callback {
    public final Bitmap bitmap;
    public final String fileName;
    public final ImageResultLoader imageModule;
    public final List ocrResults;
    public final String sourceLanguage;
    public final String targetLanguage;

    public TranslationSaveCallback(Bitmap bitmap, ImageResultLoader imageModule, List ocrResults, String fileName, String sourceLanguage, String targetLanguage) {
        this.bitmap = bitmap;
        this.imageModule = imageModule;
        this.ocrResults = ocrResults;
        this.fileName = fileName;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final void onResult(Bitmap bitmap) {
        // Saving needs both a non-null result and a stored bitmap that has not been recycled;
        // otherwise the callback returns without doing anything.
        if (bitmap != null) {
            Bitmap bmp = this.bitmap;
            if (!bmp.isRecycled()) {
                ImageResultLoader imageModule = this.imageModule;

                // Throws NullPointerException here, before any other work, if no loader was given.
                imageModule.getClass();
                // A null or empty name is replaced by "IMG_" followed by the current time in
                // milliseconds and ".jpg".
                String fileName = TextUtils.isEmpty(this.fileName) ? "IMG_" + System.currentTimeMillis() + ".jpg" : this.fileName;
                TranslationHistoryItem translationHistory = new TranslationHistoryItem(fileName, "IMAGE");
                String sourceLanguage = this.sourceLanguage;
                // Null languages are stored as empty strings.
                if (sourceLanguage == null) {
                    sourceLanguage = "";
                }
                translationHistory.setSourceLanguage(sourceLanguage);
                String targetLanguage = this.targetLanguage;
                translationHistory.setTargetLanguage(targetLanguage != null ? targetLanguage : "");
                StringBuilder sb = new StringBuilder();
                StringBuilder translatedLines = new StringBuilder();
                // Null entries are skipped. Each non-empty source or translated string goes on its
                // own line in its own buffer.
                for (OcrResultVO next : (List<OcrResultVO>) this.ocrResults) {
                    if (next == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(next.getSourceStr())) {
                        sb.append(next.getSourceStr());
                        sb.append('\n');
                    }
                    if (!TextUtils.isEmpty(next.getDestStr())) {
                        translatedLines.append(next.getDestStr());
                        translatedLines.append('\n');
                    }
                }
                // Trimming drops the trailing newline. For results "Hello"/"Hola" and
                // "World"/"Mundo", the texts become the two words of each language joined by one
                // newline.
                translationHistory.setOriginalText(sb.toString().trim());
                translationHistory.setTranslatedText(translatedLines.toString().trim());
                // The write runs off the calling thread on the disk executor, which receives the
                // history item together with the stored bitmap and the result bitmap.
                BaseApp.instance.getSharedCache().diskExecutor.execute(new BitmapSaveTask(imageModule, bmp, bitmap, translationHistory, (byte) 0));
            }
        }
    }
}
