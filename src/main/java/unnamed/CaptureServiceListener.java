/*
 * Holds a UnifiedCaptureService and a FloatBallMode, both set once in the constructor, for use as
 * a ModeSelectDialog mode-selection listener.
 */
package unnamed;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.service.UnifiedCaptureService;

public final class CaptureServiceListener implements ModeSelectDialog.OnModeSelectedListener {
    public final UnifiedCaptureService captureService;
    public final FloatBallMode callback;

    public CaptureServiceListener(UnifiedCaptureService captureService, FloatBallMode callback) {
        this.callback = callback;
        this.captureService = captureService;
    }
}
