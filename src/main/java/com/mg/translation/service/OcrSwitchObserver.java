/*
 * Reacts to each posted value by showing the service's OCR-switch alert dialog through its float
 * window manager, with a dialog callback bound to the same service; the message value itself is
 * ignored.
 */
package com.mg.translation.service;

import androidx.lifecycle.Observer;

import com.mg.translation.R;

public final class OcrSwitchObserver implements Observer<String> {

    public final UnifiedCaptureService service;

    public OcrSwitchObserver(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public void onChanged(String message) {
        service.floatWindowManager.showAlertDialog(service.getApplicationContext(),
                service.getString(R.string.zhipu_ocr_switch_message), 44,
                new UnifiedCaptureService.OcrSwitchDialogCallback(service));
    }
}
