/*
 * Shows a text message in the service overlay through overlayManager.showMessage, using the
 * application context.
 */
package com.mg.translation.service;

/**
 * 把文本送入 overlay 的入口 · 本类不持有任何状态，直接回调 service。
 */
public final class TextApplier {

    public final UnifiedCaptureService service;

    public TextApplier(UnifiedCaptureService svc) {
        this.service = svc;
    }

    public final void applyText(String text) {
        service.overlayManager.showMessage(service.getApplicationContext(), text);
    }
}
