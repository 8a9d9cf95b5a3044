/*
 * Listens to the comic model bundle prompt on behalf of one pending task. Accepting hands that
 * task to runWhenModelsReady. Cancelling shows a cancelled toast, using the context captured when
 * the listener was built.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.floatview.ComicModelsBundleDialog;
import com.mg.translation.floatview.FloatWindowManager;

import unnamed.CaptureServiceTask;

class UnifiedCaptureService$7 implements ComicModelsBundleDialog.PromptListener {
    public final CaptureServiceTask task;
    public final Context context;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$7(UnifiedCaptureService service, CaptureServiceTask task, Context context) {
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
        // Cancel does nothing once the service is destroyed or has no window manager, so no toast
        // is shown for a service that is being torn down.
        if (service.destroyed) return;
        FloatWindowManager floatWindowManager = service.floatWindowManager;
        if (floatWindowManager != null) {
            floatWindowManager.showToast(context, service.getString(R.string.bubble_model_cancelled_toast));
        }
    }
}
