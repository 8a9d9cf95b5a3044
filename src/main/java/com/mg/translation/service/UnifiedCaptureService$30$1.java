/*
 * Listener for a ResultOrdinaryView, which reaches the service through the enclosing
 * UnifiedCaptureService$30 instance. onTextResult shows the text as a toast. onResult removes the
 * view, then calls translateText with the four strings in the order given and false as the last
 * argument. onDestroy only removes the view.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.ResultOrdinaryView;

class UnifiedCaptureService$30$1 implements ResultOrdinaryView.OrdinaryListen {
    public final UnifiedCaptureService$30 parent;

    public UnifiedCaptureService$30$1(UnifiedCaptureService$30 parent) {
        this.parent = parent;
    }

    @Override
    public final void onTextResult(String text) {
        UnifiedCaptureService service = parent.service;
        service.floatWindowManager.showToast(service.getApplicationContext(), text);
    }

    @Override
    public final void onResult(String s, String s1, String s2, String s3) {
        UnifiedCaptureService service = parent.service;
        service.floatWindowManager.removeResultOrdinaryView(service.getApplicationContext());
        service.translateText(s, s1, s2, s3, false);
    }

    @Override
    public final void onDestroy() {
        UnifiedCaptureService service = parent.service;
        service.floatWindowManager.removeResultOrdinaryView(service.getApplicationContext());
    }
}
