/*
 * Lets the base and translation modules reach app-module services through one interface, which
 * BaseApplication.getModularizeImpl returns. These services are keys, history storage, text
 * decryption and UI state.
 */
package com.mg.base;

import android.content.Context;
import android.graphics.Bitmap;

import com.mg.base.vo.ApiKeyVO;

/**
 * What the base and translation modules ask of the app module.
 */
public interface IModularize {
    ApiKeyVO getApiKey(Context context);

    void saveCaptureHistory(Context context, Bitmap image, String sourceText, String aiTranslationText,
                            String translateText, String sourceLang, String targetLang);

    void saveTranslationRecord(long days, Context context, String originalText, String translatedText,
                               String sourceLang, String targetLang);

    String decryptText(Context ctx, String encryptedText);

    void resetAdLoadingFlag();

    void applySkin();
}
