/*
 * Listens to the inpaint model prompt on behalf of one pending task. Accepting passes the task to
 * runWhenModelsReady. Cancelling shows the inpaint cancelled toast in the context captured when
 * the listener was created.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.InpaintModelPromptDialog;

import unnamed.CaptureServiceTask;

class UnifiedCaptureService$9 implements InpaintModelPromptDialog.PromptListener {
    public final CaptureServiceTask task;
    public final Context context;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$9(UnifiedCaptureService service, CaptureServiceTask task, Context context) {
        this.task = task;
        this.context = context;
        this.service = service;
    }

    @Override
    public void onAccept() {
        service.runWhenModelsReady(task);
    }

    @Override
    public void onCancel() {
        // Cancel exits quietly if the service is destroyed, and it skips the toast when the window
        // manager is null.
        if (service.destroyed) return;
        FloatWindowManager floatWindowManager = service.floatWindowManager;
        if (floatWindowManager != null) {
            floatWindowManager.showToast(context, service.getString(R.string.inpaint_model_cancelled_toast));
        }
    }
}
