package com.pelvalix.translate.google.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.mg.translation.inpaint.TextReplacementUtils;
import com.mg.translation.language.LanguageDetector;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.OcrCallback;
import unnamed.TranslationManager;

/**
 * 图片翻译服务
 *
 * Recognizes the text of a bitmap, translates it and draws the translations over a copy of the
 * bitmap, through the engines the photo screen uses (TranslationManager).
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
     * The languages come as codes ("zh", "en") and go to the engines under their language names;
     * a value that is no known code is passed on as it is. Progress goes 10 (recognizing), 50
     * (translating), 100; the callback may be called from any thread. An empty recognition ends in
     * onSuccess with the unchanged copy and empty lists.
     */
    public void translateImageText(Bitmap bitmap, String sourceCode, String targetCode, ImageTranslationCallback callback) {
        String sourceLang = LanguageDetector.getLanguageName(sourceCode) != null ? LanguageDetector.getLanguageName(sourceCode) : sourceCode;
        String targetLang = LanguageDetector.getLanguageName(targetCode) != null ? LanguageDetector.getLanguageName(targetCode) : targetCode;
        TranslationManager translator = TranslationManager.getInstance(context);
        callback.onProgress(context.getString(R.string.camera_live_recognizing), 10);
        translator.recognizeBitmap(bitmap, sourceLang, targetLang, null, true, new OcrCallback() {
            @Override
            public void onResult(List result) {
                List<OcrResultVO> blocks = result == null ? new ArrayList<>() : new ArrayList<OcrResultVO>(result);
                if (blocks.isEmpty()) {
                    callback.onProgress(context.getString(R.string.camera_live_translating), 100);
                    callback.onSuccess(bitmap.copy(Bitmap.Config.ARGB_8888, true), blocks, new ArrayList<>());
                    return;
                }
                callback.onProgress(context.getString(R.string.camera_live_translating), 50);
                translator.translateOcrList(sourceLang, targetLang, blocks, false, new TranslateListener() {
                    @Override
                    public void onSuccess(BaseTranslateVO vo, int flag, boolean eraser) {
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
                    public void onFail(int errorCode, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                callback.onError(message);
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
