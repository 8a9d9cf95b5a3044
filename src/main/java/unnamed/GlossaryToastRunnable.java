/*
 * Carries a capture task and a result flag to a later run. The run reads the task's service, picks
 * the added string when the flag is true and the save-failed string when it is false, and shows it
 * through the service's overlay manager using the application context.
 */
package unnamed;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.CaptureOptions;
import com.pelvalix.translate.google.R;

/**
 * Shows the glossary save result (added or failed) on the overlay, unless the
 * service has already been destroyed.
 */
public final class GlossaryToastRunnable implements Runnable {
    public final CaptureOptions task;
    public final boolean success;

    public GlossaryToastRunnable(CaptureOptions task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CaptureOptions captureOptions = this.task;
        boolean success = this.success;
        // Checked first, so nothing reaches the overlay once the service has been torn down.
        if (captureOptions.service.destroyed) {
            return;
        }
        UnifiedCaptureService unifiedCaptureService = captureOptions.service;
        unifiedCaptureService.overlayManager.showMessage(unifiedCaptureService.getApplicationContext(), unifiedCaptureService.getString(success ? R.string.glossary_added : R.string.glossary_save_failed));
    }
}
