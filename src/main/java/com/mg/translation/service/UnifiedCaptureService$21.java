package com.mg.translation.service;

import com.mg.translation.R;
import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.floatview.FloatWindowManager;

/**
 * Listener for the bubble model prompt dialog. Confirming and dismissing each only show a toast
 * and start no retry. Both do nothing when floatWindowManager is null.
 */
class UnifiedCaptureService$21 implements BubbleModelPromptDialog.PromptListener {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$21(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onConfirm() {
        UnifiedCaptureService service = this.service;
        FloatWindowManager floatWindowManager = service.floatWindowManager;
        if (floatWindowManager != null) {
            floatWindowManager.showToast(service.getApplicationContext(),
                    service.getString(R.string.bubble_model_ready_retry_toast));
        }
    }

    @Override
    public final void onDismiss() {
        UnifiedCaptureService service = this.service;
        FloatWindowManager floatWindowManager = service.floatWindowManager;
        if (floatWindowManager != null) {
            floatWindowManager.showToast(service.getApplicationContext(),
                    service.getString(R.string.bubble_model_cancelled_toast));
        }
    }
}
