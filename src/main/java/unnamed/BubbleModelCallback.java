package unnamed;

import android.content.Context;

import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;

public final class BubbleModelCallback implements BubbleModelPrompt.Listener {
    public final OverlayReadyTask overlayTask;
    public final Context context;
    public final UnifiedCaptureService captureService;

    public BubbleModelCallback(UnifiedCaptureService service, OverlayReadyTask task, Context context) {
        this.overlayTask = task;
        this.context = context;
        this.captureService = service;
    }

    @Override
    public final void onCancelled() {
        UnifiedCaptureService cs = captureService;
        if (!cs.destroyed) {
            ActionHandler overlay = cs.overlayManager;
            if (overlay != null) {
                overlay.showToast(context,
                        cs.getString(R.string.bubble_model_cancelled_toast));
            }
        }
    }

    @Override
    public final void onReady() {
        boolean debug = UnifiedCaptureService.ENABLED;
        captureService.runWhenOverlayReady(overlayTask);
    }
}
