/*
 * Callback for the conversation result window. Destroying it detaches that window from the float
 * window manager. A language change opens the bottom language selector with mode 4 and the current
 * pair.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.FloatWindowManager;

class UnifiedCaptureService$10 implements ConversationResultView.ConversationServiceCallBack {
    public final UnifiedCaptureService service;

    @Override
    public final void onDestroy() {
        UnifiedCaptureService service = this.service;
        FloatWindowManager manager = service.floatWindowManager;
        Context context = service.getApplicationContext();
        // The null check runs before the lock and again inside it, so two concurrent closes remove
        // the view only once. The finally block clears the field even when removeView throws, so a
        // later close does not try again.
        if (manager.conversationResultView != null) {
            synchronized (manager.lock) {
                if (manager.conversationResultView != null) {
                    try {
                        manager.getWindowManager(context).removeView(manager.conversationResultView);
                    } catch (Exception e) {
                    } finally {
                        manager.conversationResultView = null;
                    }
                }
            }
        }
    }

    public UnifiedCaptureService$10(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onLanguageChange(String originLanguage, String targetLanguage, boolean isOriginLanguage) {
        this.service.floatSettingsManager.showBottomLanguageSelect(isOriginLanguage, 4, originLanguage, targetLanguage, 0, true);
    }
}
