/*
 * Saves one translation result to history on whatever thread runs it. It copies the captured
 * bitmap, writes the copy to a file through ScreenCaptureHistoryHelper and frees the copy. When a
 * file path comes back, it builds a TranslationHistoryItem and inserts it through
 * RoomTranslationHistoryManager with a callback. The mode field picks the record type: 0 stores a
 * "SCREEN" record with OCR data, and any other value stores a "STORY" record whose translated text
 * may be wrapped in JSON together with the AI explanation. Nothing is reported back to the caller,
 * and a failed save only frees the copy.
 */
package com.pelvalix.translate.google.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import org.json.JSONObject;

/**
 * 历史记录保存任务
 */
public final class HistorySaveTask implements Runnable {
    // 0：屏幕翻译记录；其他：故事翻译记录
    public final int mode;
    /**
     * Source image; run() only ever writes a copy of it, and only the non-zero mode recycles this
     * original.
     */
    public final Bitmap bitmap;
    public final Context context;
    // 翻译内容相关；mode 为 0 时，后四个字段依次为译文、源语言、目标语言和 OCR 数据
    public final String originalText;
    public final String aiExplanation;
    public final String translatedText;
    public final String sourceLanguage;
    public final String targetLanguage;
    /**
     * Only stores the arguments; all work happens in run(), which reads them without any checks.
     */
    public HistorySaveTask(Bitmap bitmap, Context context, String originalText,
                           String aiExplanation, String translatedText,
                           String sourceLanguage, String targetLanguage, int mode) {
        this.mode=mode;
        this.bitmap=bitmap;
        this.context=context;
        this.originalText=originalText;
        this.aiExplanation=aiExplanation;
        this.translatedText=translatedText;
        this.sourceLanguage=sourceLanguage;
        this.targetLanguage=targetLanguage;
    }

    @Override
    public final void run() {
        // run() never recycles this.bitmap in mode 0, while every other mode recycles it right
        // after copying, so callers using those modes must not draw the bitmap afterwards.
        switch(mode) {
            case 0x00000000:
                Bitmap bmpCopy;
                // The copy is what gets written and recycled, so a null copy skips the whole save
                // without an error.
                Bitmap bitmap = ScreenCaptureHistoryHelper.copyBitmap(this.bitmap);
                if(bitmap != null) {
                    try {
                        String saveScreenshot = ScreenCaptureHistoryHelper
                                .saveScreenshot(this.context, bitmap);
                        // Frees the copy's pixel memory as soon as the file is written; the
                        // matching check in the catch block means whichever path runs second does
                        // nothing.
                        if(!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        // A null or empty path means no file was written, so no history row is
                        // created.
                        if(!TextUtils.isEmpty(saveScreenshot)) {
                            // The same title goes to the item and to the callback, so both refer
                            // to one record.
                            String buildHistoryTitle = ScreenCaptureHistoryHelper
                                    .buildHistoryTitle("SCREEN");
                            TranslationHistoryItem translationHistoryItem =
                                    new TranslationHistoryItem(buildHistoryTitle,
                                            "SCREEN");
                            translationHistoryItem.setFilePath(saveScreenshot);
                            translationHistoryItem.setOriginalText(this.originalText);
                            translationHistoryItem.setTranslatedText(this.aiExplanation);
                            translationHistoryItem.setSourceLanguage(this.translatedText);
                            translationHistoryItem.setTargetLanguage(this.sourceLanguage);
                            translationHistoryItem.setStatus("SUCCESS");
                            // OCR data is stored only for screen records; the story branch leaves
                            // it unset.
                            translationHistoryItem.setOcrDataJson(this.targetLanguage);
                            // The insert is handed a ScreenshotSaveCallback carrying the title and
                            // file path; anything that follows the insert is left to that
                            // callback.
                            RoomTranslationHistoryManager.getInstance(this.context).insertWithCallback(
                                    translationHistoryItem,
                                    new ScreenCaptureHistoryHelper.ScreenshotSaveCallback(buildHistoryTitle, saveScreenshot));
                        }
                    } catch(Exception e) {
                        String message = e.getMessage();
                        if(!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }
                break;
                default:
                    // Here the original is recycled straight after copying and before the save, so
                    // only bmpCopy is used from this point on.
                    bitmap = this.bitmap;
                    bmpCopy = ScreenCaptureHistoryHelper.copyBitmap(bitmap);
                    if((bitmap != null) && (!bitmap.isRecycled())) {
                        try {
                            // A failure while recycling the original is ignored so that the copy
                            // can still be saved.
                            bitmap.recycle();
                        } catch(Exception e1) {

                        }
                    }
                    if(bmpCopy != null) {
                        try {
                            String saveScreenshot = ScreenCaptureHistoryHelper
                                    .saveScreenshot(this.context, bmpCopy);
                            if(!bmpCopy.isRecycled()) {
                                bmpCopy.recycle();
                            }
                            if(!TextUtils.isEmpty(saveScreenshot)) {
                                String buildHistoryTitle = ScreenCaptureHistoryHelper
                                        .buildHistoryTitle("STORY");
                                TranslationHistoryItem translationHistoryItem = new
                                        TranslationHistoryItem(buildHistoryTitle,
                                        "STORY");
                                translationHistoryItem.setFilePath(saveScreenshot);
                                translationHistoryItem.setOriginalText(this.originalText);
                                // With an explanation present the translated text is stored as
                                // JSON such as {"text":"Hola","aiExplanation":"..."}; without one
                                // it is stored as the plain string, so readers of this column must
                                // accept both forms.
                                if(!TextUtils.isEmpty(this.aiExplanation)) {
                                    try {
                                        JSONObject translatedJson = new JSONObject();
                                        translatedJson.put("text", this.translatedText);
                                        translatedJson.put("aiExplanation",
                                                this.aiExplanation);
                                        translationHistoryItem.setTranslatedText(translatedJson.toString());
                                    } catch(Exception e10) {
                                        // If building the JSON throws, the plain translation is
                                        // kept so the record is still saved.
                                        translationHistoryItem.setTranslatedText(this.translatedText);
                                    }
                                } else {
                                    translationHistoryItem.setTranslatedText(this.translatedText);
                                }
                                translationHistoryItem.setSourceLanguage(this.sourceLanguage);
                                translationHistoryItem.setTargetLanguage(this.targetLanguage);
                                translationHistoryItem.setStatus("SUCCESS");
                                // Unlike the screen branch's callback, NamedSaveCallback also
                                // receives the explanation.
                                RoomTranslationHistoryManager.getInstance(this.context)
                                        .insertWithCallback(translationHistoryItem,
                                                new ScreenCaptureHistoryHelper.NamedSaveCallback(buildHistoryTitle,
                                                        this.aiExplanation, saveScreenshot));
                            }
                        } catch(Exception e1) {
                            String message = e1.getMessage();
                            if(!bmpCopy.isRecycled()) {
                                bmpCopy.recycle();
                            }
                        }
                    }
        }
    }
}
