/*
 * Routes events from the floating text-input view back to the capture service. These cover closing
 * the view, turning translation failures into tips, showing toasts, warning at the usage limit,
 * opening the purchase screen and opening the language panel. Each handler reads the service from
 * the final field and calls its overlay manager, tip display or hotkey monitor.
 */
package com.mg.translation.service;

import android.content.Intent;

import com.mg.translation.R;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.utils.TranslationUtils;

public final class TextInputCallback implements TextInputView.TextDialogViewListen {
    public final UnifiedCaptureService service;

    public TextInputCallback(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onDestroy() {
        UnifiedCaptureService service = this.service;
        service.overlayManager.removeTextInput(service.getApplicationContext());
    }

    @Override
    public final void onTranslateFailed(int errorCode, String errorMsg) {
        UnifiedCaptureService service = this.service;
        String msg;
        // Code 69004 shows only the generic failure text, and 7000 reports a missing offline
        // language model with tip type 2. Every other code shows the generic text, a colon, a
        // detail message and the code.
        if (errorCode == 69004) {
            service.showTip(0, service.getString(R.string.translation_result_error));
        } else if (errorCode == 7000) {
            service.showTip(2, service.getString(R.string.google_offline_language_model_no_exists_str));
        } else {
            // Code 58001 replaces the caller's message with the language-setting text; any other
            // code keeps errorMsg as the detail.
            if (errorCode == 58001) {
                msg = service.getString(R.string.language_setting_error);
            } else {
                msg = errorMsg;
            }

            // For example, code 500 with message "timeout" gives the generic failure text followed
            // by ":timeout", a tab and "500".
            String tip = service.getString(R.string.translation_result_error) + ":" + msg + "\t" + errorCode;
            service.showTip(0, tip);
        }
    }

    @Override
    public final void showToast(String msg) {
        UnifiedCaptureService service = this.service;
        service.overlayManager.showMessage(service.getApplicationContext(), msg);
    }

    @Override
    public final void onUsageLimitReached() {
        UnifiedCaptureService service = this.service;
        service.showTip(42, service.getString(R.string.translate_soft_remind_msg));
    }

    /**
     * Closes the input view before launching the purchase screen. FLAG_ACTIVITY_NEW_TASK is
     * required by Android when starting an activity from a service context. If the launch throws,
     * the view stays closed.
     */
    @Override
    public final void onEnhanceRequested() {
        UnifiedCaptureService service = this.service;
        service.overlayManager.removeTextInput(service.getApplicationContext());

        try {
            Intent intent = new Intent(TranslationUtils.getBuyActivityClassName(service.getApplicationContext()));
            intent.setPackage(service.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onTranslateRequested(String originLanguage, String targetLanguage, boolean isOriginLanguage) {
        // Passes the view's current language pair and its side flag straight to the hotkey
        // monitor, with mode 3.
        this.service.hotkeyMonitor.showLanguagePanel(isOriginLanguage, 3, originLanguage, targetLanguage, 0, true);
    }
}
