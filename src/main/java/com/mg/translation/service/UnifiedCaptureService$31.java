/*
 * Handles the callbacks of the result dialog: toasts, speech for saved text, error tips, glossary
 * entries and closing. Error codes are turned into tip messages. A glossary pair is written to the
 * translator's glossary cache, both in its in-memory map and through a task on its executor. On
 * close the dialog is removed, and then finishAfterClose, fixed by whoever creates this listener,
 * picks between freeing the auto-translate pipeline and offering an ad.
 */
package com.mg.translation.service;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.floatview.ResultDialogView;
import unnamed.GlossaryCache;

import unnamed.DispatchRunnable2;

class UnifiedCaptureService$31 implements ResultDialogView.ResultDialogViewListen {
    public final boolean finishAfterClose;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$31(UnifiedCaptureService service, boolean finishAfterClose) {
        this.finishAfterClose = finishAfterClose;
        this.service = service;
    }

    @Override
    public void onShowToast(String content) {
        service.floatWindowManager.showToast(service.getApplicationContext(), content);
    }

    @Override
    public void onSaveAction(int type, String sourceText, String sourceLanguage, boolean fromResultMenu) {
        // Delegates to the settings manager's speech routine with the fixed arguments 3 and true
        // alongside the caller's values.
        service.floatSettingsManager.startSpeak(fromResultMenu, 3, sourceText, sourceLanguage, type, true);
    }

    @Override
    public void onTranslateError(int errorCode, String errorMessage) {
        // Codes 69004 and 7000 get their own messages. Any other code shows the generic error
        // text, a colon, a detail, a tab and the code. For example, code 500 with the message
        // "timeout" gives "<error text>:timeout\t500". Code 58001 uses the language-setting string
        // as the detail instead of the given message.
        if (errorCode == 69004) {
            service.showTip(0, service.getString(R.string.translation_result_error));
        } else if (errorCode == 7000) {
            // 离线语言模型不存在
            service.showTip(2, service.getString(R.string.google_offline_language_model_no_exists_str));
        } else {
            String errorResult;
            if (errorCode == 58001) {
                errorResult = service.getString(R.string.language_setting_error);
            } else {
                errorResult = errorMessage;
            }
            service.showTip(0, service.getString(R.string.translation_result_error) + ":" + errorResult + "\t" + errorCode);
        }
    }

    @Override
    public void onAddGlossaryItem(String sourceText, String targetText, String sourceLanguage, String targetLanguage) {
        // A glossary entry needs a concrete source language, so "Auto" only shows a prompt and
        // nothing is stored.
        if ("Auto".equals(sourceLanguage)) {
            service.floatWindowManager.showToast(service.getApplicationContext(), service.getString(R.string.glossary_select_language));
        } else {
            GlossaryCache glossaryProvider = MangoAnalyzerTranslator.getInstance(service.getApplicationContext()).glossaryProvider;
            if (glossaryProvider != null) {
                if (sourceText != null && targetText != null && sourceLanguage != null && targetLanguage != null) {
                    if (!sourceText.trim().isEmpty() && !targetText.trim().isEmpty()) {
                        String cacheKey = GlossaryCache.buildKey(sourceText, sourceLanguage, targetLanguage);
                        // The in-memory map is updated at once, so later lookups see the entry
                        // immediately; the runnable on the provider's executor receives the same
                        // key and all four values and runs off the calling thread.
                        glossaryProvider.translations.put(cacheKey, targetText);
                        glossaryProvider.executor.execute(new DispatchRunnable2(glossaryProvider, sourceText, targetText, sourceLanguage, targetLanguage, cacheKey, 1));
                    }
                }
                // The confirmation toast appears whenever a provider exists, even if the null or
                // blank checks above skipped storing the entry.
                service.floatWindowManager.showToast(service.getApplicationContext(), service.getString(R.string.glossary_added));
            }
        }
    }

    @Override
    public void onDestroy() {
        service.floatWindowManager.removeResultDialogView(service.getApplicationContext());
        if (finishAfterClose) {
            // 释放正在工作的 pipeline worker
            if (service.autoTranslateActive) {
                // Same pipeline release as the overlay listener: the bitmap is dropped and ocrBusy
                // is cleared only while auto-translate is active.
                service.pendingBitmap = null;
                service.ocrBusy = false;
            }
        } else {
            UnifiedCaptureService.showAdIfEligible(service);
        }
    }
}
