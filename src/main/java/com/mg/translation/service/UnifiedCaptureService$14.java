/*
 * Handles an alert dialog through the event bus. onDisagree posts "confirmed" on the bus event.
 * Destroying the dialog removes it and posts an empty string on the same event, so listeners tell
 * the two cases apart by payload.
 */
package com.mg.translation.service;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.AlertDialogView;

class UnifiedCaptureService$14 implements AlertDialogView.AlertDialogViewListen {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$14(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onDisagree() {
        LiveEventBus.get("EVENT_ZHIPU_OCR_CONFIRMED", String.class).post("confirmed");
    }

    @Override
    public final void onDestroy() {
        UnifiedCaptureService service = this.service;
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        LiveEventBus.get("EVENT_ZHIPU_OCR_CONFIRMED", String.class).post("");
    }
}
