/*
 * Implements the IModularize hooks by delegating to app helpers. API keys are loaded once and
 * cached, history and translation records go to ScreenCaptureHistoryHelper, and ad and dark-mode
 * calls reach their managers. Decryption requires the native library to be loaded and a security
 * check to pass. A failed check is reported through a rate-limited upload that shares errorLock,
 * lastError and lastErrorTime.
 */
package com.pelvalix.translate.google;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.ocr.lib.NativeLib;
import com.mg.base.BaseApplication;
import com.mg.base.IModularize;
import com.mg.base.vo.ApiKeyVO;
import com.mg.translation.utils.DecryptionUtils;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;
import com.pelvalix.translate.google.module.error.UploadErrorLog;
import com.pelvalix.translate.google.security.SecurityDetector;
import com.pelvalix.translate.google.utils.ApiKeyManager;
import com.pelvalix.translate.google.utils.DarkModeManager;
import com.pelvalix.translate.google.utils.ScreenCaptureHistoryHelper;

import unnamed.DispatchAdapter2;

public class ModularizeImpl implements IModularize {

    public final DispatchAdapter2 cache = new DispatchAdapter2(9);

    @Override
    public final ApiKeyVO getApiKey(Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from both loading. A null result is retried on the next call.
        if(apiKey == null){
            synchronized (apiKeyLock) {
                if(apiKey == null){
                    this.apiKey = com.pelvalix.translate.google.utils.ApiKeyManager.getInstance().loadApiKeys(context);
                }
            }
        }
        return this.apiKey;
    }

    /**
     * 错误限流相关（针对decryptText方法）
     */
    public final Object errorLock = new Object();
    public volatile String lastError;
    public volatile long lastErrorTime;
    public volatile ApiKeyVO apiKey;
    public final Object apiKeyLock = new Object();

    /**
     * One minute; within this window, an identical consecutive error message is not uploaded
     * again.
     */
    private static final long ERROR_INTERVAL_MS = 60000L;

    @Override
    public final void saveCaptureHistory(Context context, Bitmap image, String sourceText,
                                   String aiTranslationText, String translateText,
                                   String sourceLang, String targetLang) {
        ScreenCaptureHistoryHelper.saveCaptureHistory(context, image, sourceText,
                aiTranslationText, translateText, sourceLang, targetLang);
    }

    @Override
    public final void saveTranslationRecord(long days, Context context, String originalText,
                                      String translatedText, String sourceLang, String targetLang) {
        ScreenCaptureHistoryHelper.saveTranslationRecord(days, context, originalText,
                translatedText, sourceLang, targetLang);
    }

    @Override
    public final String decryptText(Context ctx, String encryptedText) {
        // Null or empty input, an unloaded native library or a failed security check all return
        // null instead of throwing.
        if (encryptedText == null || encryptedText.isEmpty()) return null;
        if (!NativeLib.getInstance().isLoadSuccess()) return null;
        if (!SecurityDetector.isEnvironmentSecure(ctx)) {
            String securityIssues = SecurityDetector.getSecurityStatus(ctx);
            String errorMsg = "secure_decrypt:".concat(securityIssues);
            if (ctx == null) return null;
            logError(ctx, errorMsg.isEmpty() ? "secure_decrypt:security_check_failed" : errorMsg);
            return null;
        }
        return DecryptionUtils.decrypt(ctx, encryptedText);
    }

    private void logError(Context ctx, String msg) {
        long now = System.currentTimeMillis();
        synchronized (errorLock) {
            // Example: the same message at t=0 and t=30000 ms uploads once. At t=60000 ms the gap
            // is no longer under the limit, so it uploads again and restarts the window. A
            // different message always uploads.
            if (msg.equals(lastError) && (now - lastErrorTime) < ERROR_INTERVAL_MS) return;
            lastError = msg;
            lastErrorTime = now;
        }
        // Runs outside the lock, so a slow upload does not keep other threads waiting on
        // errorLock.
        UploadErrorLog.uploadError(ctx, 8014, msg);
    }

    @Override
    public final void resetAdLoadingFlag() {
        ActivityLifecycleManager lifecycleManager = AdManagerUtils.getInstance().lifecycleManager;
        if (lifecycleManager != null) {
            // Nothing is reset until the ad manager has a lifecycle manager.
            lifecycleManager.appOpenAdManager.isLoading = false;
        }
    }

    // The app's skin is its stored dark-mode setting.
    @Override
    public final void applySkin() {
        DarkModeManager.setDarkMode(DarkModeManager.getDarkMode(BaseApplication.instance));
    }

}
