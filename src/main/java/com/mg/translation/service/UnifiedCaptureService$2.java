package com.mg.translation.service;

/**
 * Holds only the owning service and declares no callback methods here.
 */
class UnifiedCaptureService$2 implements ClipboardTranslateManager.Callback {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$2(UnifiedCaptureService service) {
        this.service = service;
    }
}
