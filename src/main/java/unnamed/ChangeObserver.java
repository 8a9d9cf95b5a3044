/*
 * Handles the rendered result bitmap of an image translation and then opens the preview screen. It
 * acts only while the fragment is still processing and the stored int still matches the fragment's
 * current request, so results from stale requests are dropped. A null bitmap means rendering
 * failed. In that case the translated text is copied to the clipboard if there is any, a failure
 * toast is shown, and the original image becomes the result. After that a history entry is built
 * from the OCR lines and the language settings and saved on the disk executor. Processing then
 * stops, and the shared FileProcessor is filled with the images, OCR results and target language
 * before the preview activity opens.
 */
package unnamed;

import com.mg.base.AppExecutors;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ChangeObserver implements Observer {
    public final FileTranslateFragment fragment;
    public final int mode;
    public final Bitmap originalBitmap;
    public final List ocrResults;
    public final Uri imageUri;

    public ChangeObserver(FileTranslateFragment fileTranslateFragment, int mode, Bitmap bitmap, List list, Uri uri) {
        this.fragment = fileTranslateFragment;
        this.mode = mode;
        this.originalBitmap = bitmap;
        this.ocrResults = list;
        this.imageUri = uri;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        FileTranslateFragment fileTranslateFragment = this.fragment;
        int i = this.mode;
        Bitmap bitmap = this.originalBitmap;
        List list = this.ocrResults;
        Uri uri = this.imageUri;
        Bitmap resultBitmap = (Bitmap) value;
        // If processing has already stopped or the fragment now tracks a different request, the
        // whole result is ignored with no side effects.
        if (fileTranslateFragment.processing && fileTranslateFragment.isCurrentRequest(i)) {
            if (resultBitmap == null) {
                if (list != null && !list.isEmpty()) {
                    // Builds the clipboard text only from lines that have a translation, with a
                    // newline between blocks. The source is included unless it is empty or equals
                    // the translation after trimming. Example: source Hola with dest Hello uses
                    // the appendThree form, while source Hi with dest Hi gives just Hi.
                    StringBuilder sb = new StringBuilder();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        OcrResultVO ocrResultVO = (OcrResultVO) it.next();
                        if (ocrResultVO != null) {
                            String sourceStr = ocrResultVO.getSourceStr();
                            String destStr = ocrResultVO.getDestStr();
                            if (!TextUtils.isEmpty(destStr)) {
                                if (sb.length() > 0) {
                                    sb.append('\n');
                                }
                                if (!TextUtils.isEmpty(sourceStr) && !sourceStr.trim().equals(destStr.trim())) {
                                    ValueHelpers.appendThree(sourceStr, "", destStr, sb);
                                } else {
                                    sb.append(destStr);
                                }
                            }
                        }
                    }
                    if (sb.length() > 0) {
                        // A clipboard failure is ignored so the copy toast and the rest of the
                        // flow still run.
                        try {
                            BaseUtils.copyToClipboard(fileTranslateFragment.requireContext(), sb.toString());
                        } catch (Exception unused) {
                        }
                        String string = fileTranslateFragment.getString(R.string.translate_copy_translate_str);
                        fileTranslateFragment.showToast(string);
                    }
                }
                // This failure toast is shown whenever the bitmap is null, even right after the
                // copy toast.
                fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.file_image_process_failed));
                // Without a rendered result, the original image stands in for it
                resultBitmap = bitmap;
            }
            // History is recorded only when the file view model exists; the preview below opens
            // either way.
            if (fileTranslateFragment.fileViewModel != null) {
                Context applicationContext = fileTranslateFragment.requireContext().getApplicationContext();
                Context requireContext = fileTranslateFragment.requireContext();
                String displayName = MediaSaver.getDisplayName(requireContext, uri);
                fileTranslateFragment.historyEntity = new TranslationHistoryItem(displayName, "IMAGE");
                // Source and translated texts are joined with newlines and trimmed, skipping null
                // entries and empty strings on each side independently, so the two texts can have
                // different line counts.
                if (list != null) {
                    StringBuilder originalText = new StringBuilder();
                    StringBuilder translatedText = new StringBuilder();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        OcrResultVO ocrResultVO2 = (OcrResultVO) it2.next();
                        if (ocrResultVO2 != null) {
                            if (!TextUtils.isEmpty(ocrResultVO2.getSourceStr())) {
                                originalText.append(ocrResultVO2.getSourceStr());
                                originalText.append('\n');
                            }
                            if (!TextUtils.isEmpty(ocrResultVO2.getDestStr())) {
                                translatedText.append(ocrResultVO2.getDestStr());
                                translatedText.append('\n');
                            }
                        }
                    }
                    fileTranslateFragment.historyEntity.setOriginalText(originalText.toString().trim());
                    fileTranslateFragment.historyEntity.setTranslatedText(translatedText.toString().trim());
                }
                // Both languages come from the stored file-translation settings and default to
                // empty strings here, while the preview's target language below defaults to
                // English.
                String sourceLanguage = MmkvUtils.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).getString("file_source_country_language", "");
                String targetLanguage = MmkvUtils.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).getString("file_translate_country_language", "");
                fileTranslateFragment.historyEntity.setSourceLanguage(sourceLanguage);
                fileTranslateFragment.historyEntity.setTargetLanguage(targetLanguage);
                // Saving the files and writing to the database happen off the main thread; the
                // task gets the original bitmap and the result bitmap, which may be the original
                // itself.
                AppExecutors.getInstance().diskExecutor.execute(new ImageSaveRunnable(fileTranslateFragment, bitmap, applicationContext, resultBitmap));
            }
            fileTranslateFragment.stopProcessing();
            HashSet registry = FileProcessor.sessions;
            // The FileProcessor singleton carries these values to the preview activity, so they
            // are set before launchActivity is called.
            FileProcessor processor = FileProcessor.Holder.INSTANCE;
            processor.sourceBitmap = bitmap;
            processor.resultBitmap = resultBitmap;
            processor.ocrResults = list;
            processor.targetLanguage = MmkvUtils.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).getString("file_translate_country_language", "English");
            fileTranslateFragment.launchActivity(ImagePreviewActivity.class);
        }
    }
}
