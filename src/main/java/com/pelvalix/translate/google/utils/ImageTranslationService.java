package com.pelvalix.translate.google.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.inpaint.TextReplacementUtils;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片翻译服务
 *
 * Recognizes the text of a bitmap, translates it and draws the translations over a copy of the
 * bitmap, through the app's own OCR and translation engines (MangoAnalyzerTranslator).
 */
public class ImageTranslationService {
    public static ImageTranslationService instance;

    public final Context context;

    public ImageTranslationService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageTranslationService getInstance(Context context) {
        if (instance == null) {
            instance = new ImageTranslationService(context);
        }
        return instance;
    }

    /** A text style for the drawn translations: text colour, background colour, text size. */
    public static final class CustomStyle {
        public final int textColor;
        public final int backgroundColor;
        public final float textSize;

        public CustomStyle(int textColor, int backgroundColor, float textSize) {
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.textSize = textSize;
        }
    }

    public static CustomStyle createCustomStyle(int textColor, int backgroundColor, float textSize) {
        return new CustomStyle(textColor, backgroundColor, textSize);
    }

    /**
     * Progress goes 10 (recognizing), 50 (translating), 100; the callback may be called from any
     * thread. An empty recognition ends in onSuccess with the unchanged copy and empty lists.
     */
    public void translateImageText(Bitmap bitmap, String sourceLang, String targetLang, ImageTranslationCallback callback) {
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context);
        callback.onProgress(context.getString(R.string.camera_live_recognizing), 10);
        translator.recognizeAndTranslate(bitmap, sourceLang, targetLang, null, false, new OcrListener() {
            @Override
            public void onResults(List<OcrResultVO> result) {
                List<OcrResultVO> blocks = result == null ? new ArrayList<>() : result;
                if (blocks.isEmpty()) {
                    callback.onProgress(context.getString(R.string.camera_live_translating), 100);
                    callback.onSuccess(bitmap.copy(Bitmap.Config.ARGB_8888, true), blocks, new ArrayList<>());
                    return;
                }
                callback.onProgress(context.getString(R.string.camera_live_translating), 50);
                translator.translateList(new TranslateListener() {
                    @Override
                    public void onSuccess(BaseTranslateVO translateResult, int reason, boolean isCache) {
                        List<String> translations = new ArrayList<>();
                        for (OcrResultVO block : blocks) {
                            translations.add(block.getDestStr());
                        }
                        Bitmap drawn = TextReplacementUtils.replaceText(context, blocks,
                                bitmap.copy(Bitmap.Config.ARGB_8888, true), targetLang);
                        callback.onProgress(context.getString(R.string.camera_live_translating), 100);
                        callback.onSuccess(drawn, blocks, translations);
                    }

                    @Override
                    public void onFail(int errorReason, String e) {
                        callback.onError(e);
                    }
                }, sourceLang, targetLang, blocks);
            }

            @Override
            public void onFail(int errorType, String errorCode) {
                callback.onError(errorCode);
            }

            @Override
            public void onLanguageError(String error) {
                callback.onError(error);
            }
        });
    }

    /** Drops the shared instance; the next getInstance makes a new one. */
    public void destroy() {
        synchronized (ImageTranslationService.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public interface ImageTranslationCallback {
        void onSuccess(Bitmap resultBitmap, List<OcrResultVO> ocrResults, List<String> translations);

        void onError(String error);

        void onProgress(String message, int progress);
    }


    public interface TranslationCallback {
     
    }

}
