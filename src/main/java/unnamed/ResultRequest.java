package unnamed;

import com.mg.translation.service.UnifiedCaptureService;

/**
 * Ties an area result panel to the capture that made it: the capture flag, reported with the
 * result, and the service, which takes the panel down on close.
 */
public final class ResultRequest {
    public int flag;
    public Object service;

    public final void onClose() {
        UnifiedCaptureService captureService = (UnifiedCaptureService) service;
        captureService.overlayManager.removeAreaResult(captureService.getApplicationContext());
        captureService.overlayManager.removeAreaFrameView(captureService.getApplicationContext());
    }
}
