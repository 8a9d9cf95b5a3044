package com.mg.translation.service;

/**
 * Hands the float ball the service it works for.
 */
public final class FloatBallListener {
    public final UnifiedCaptureService service;

    public FloatBallListener(UnifiedCaptureService service) {
        this.service = service;
    }
}
