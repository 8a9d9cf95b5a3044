/*
 * Handles the bubble model prompt for a capture service. Dismissing removes the model-download
 * overlay and shows a cancellation toast. Confirming removes that overlay and hands the stored
 * task to the service, which runs it once its overlay is ready.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;

public final class BubbleModelCallback implements BubbleModelPromptDialog.PromptListener {
    public final Runnable overlayTask;
    public final Context context;
    public final UnifiedCaptureService captureService;

    public BubbleModelCallback(UnifiedCaptureService service, Runnable task, Context context) {
        this.overlayTask = task;
        this.context = context;
        this.captureService = service;
    }

    @Override
    public final void onDismiss() {
        UnifiedCaptureService cs = captureService;
        // Once the service is destroyed, a late dismissal skips everything: it touches no overlay
        // and shows no message.
        if (!cs.destroyed) {
            TranslatorHelper overlay = cs.overlayManager;
            if (overlay != null) {
                overlay.removeModelDownload(context);
                overlay.showMessage(context,
                        cs.getString(R.string.bubble_model_cancelled_toast));
            }
        }
    }

    @Override
    public final void onConfirm() {
        boolean debug = UnifiedCaptureService.ENABLED;
        if (captureService.overlayManager != null) {
            captureService.overlayManager.removeModelDownload(context);
        }
        // This runs even when the overlay manager is null, because only the download removal is
        // guarded.
        captureService.runWhenOverlayReady(overlayTask);
    }
}
