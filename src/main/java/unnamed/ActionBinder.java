package unnamed;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * The long-press menu's listener: it ties the menu to the capture service and to the mode that
 * was current when the menu opened.
 */
public final class ActionBinder implements FloatingModeMenu.ModeListener {
    public final UnifiedCaptureService service;
    public final FloatBallMode mode;

    public ActionBinder(UnifiedCaptureService service, FloatBallMode mode) {
        this.service = service;
        this.mode = mode;
    }
}
