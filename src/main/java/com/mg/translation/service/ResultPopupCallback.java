package com.mg.translation.service;

import com.mg.translation.floatview.ResultOrdinaryView;

/**
 * Listener of the popup for one selected result: messages become toasts, and closing or a new
 * result takes the popup away.
 */
public final class ResultPopupCallback implements ResultOrdinaryView.OrdinaryListen {
    public final UnifiedCaptureService service;

    public ResultPopupCallback(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public void onTextResult(String text) {
        service.overlayManager.showMessage(service.getApplicationContext(), text);
    }

    @Override
    public void onResult(String id, String source, String dest, String sourceLanguage) {
        onDestroy();
    }

    @Override
    public void onDestroy() {
        service.overlayManager.removeResultView(service.getApplicationContext());
    }
}
