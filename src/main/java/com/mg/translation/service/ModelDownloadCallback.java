/*
 * Handles the two outcomes of the bubble model prompt dialog for a UnifiedCaptureService.
 * onConfirm and onDismiss both read the service's overlayManager, remove the model download view
 * and then show a message. They differ only in which string resource is shown. Both do nothing
 * when overlayManager is null.
 */
package com.mg.translation.service;

import com.mg.translation.R;
import com.mg.translation.floatview.BubbleModelPromptDialog;

import unnamed.TranslatorHelper;

public final class ModelDownloadCallback implements BubbleModelPromptDialog.PromptListener {
    /**
     * Read at each call rather than copied in the constructor, so the callbacks see whatever
     * overlayManager the service holds at that moment.
     */
    public final UnifiedCaptureService service;

    public ModelDownloadCallback(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onConfirm() {
        UnifiedCaptureService service = this.service;
        TranslatorHelper floatWindowManager = service.overlayManager;
        // With no manager, the confirm passes silently and shows no retry message.
        if (floatWindowManager != null) {
            floatWindowManager.removeModelDownload(service.getApplicationContext());
            floatWindowManager.showMessage(service.getApplicationContext(),
                    service.getString(R.string.bubble_model_ready_retry_toast));
        }
    }

    @Override
    public final void onDismiss() {
        UnifiedCaptureService service = this.service;
        TranslatorHelper floatWindowManager = service.overlayManager;
        if (floatWindowManager != null) {
            floatWindowManager.removeModelDownload(service.getApplicationContext());
            floatWindowManager.showMessage(service.getApplicationContext(),
                    service.getString(R.string.bubble_model_cancelled_toast));
        }
    }
}
