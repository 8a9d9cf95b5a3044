package unnamed;

import com.mg.translation.service.UnifiedCaptureService;

public final class CaptureServiceListener implements ModeSelectDialog.OnModeSelectedListener {
    public final UnifiedCaptureService captureService;
    public final ViewMode callback;

    public CaptureServiceListener(UnifiedCaptureService captureService, ViewMode callback) {
        this.callback = callback;
        this.captureService = captureService;
    }
}
