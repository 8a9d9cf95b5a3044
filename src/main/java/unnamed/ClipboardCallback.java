package unnamed;

import com.mg.translation.service.UnifiedCaptureService;

/**
 * Holds only the owning service; ClipboardActions reaches the service through it.
 */
public final class ClipboardCallback {
    public final UnifiedCaptureService service;

    public ClipboardCallback(UnifiedCaptureService service) {
        this.service = service;
    }
}
