/*
 * Listens to the offline-model download dialog that the alert listener's offline-model action
 * opens. An error removes the dialog and shows the error text as a toast, while a plain close only
 * removes the dialog.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.DownloadDialogView;

class UnifiedCaptureService$32 implements DownloadDialogView.DownloadDialogViewListen {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$32(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public void onDownDialogListen(String err) {
        service.floatWindowManager.removeDownloadDialogView(service.getApplicationContext());
        service.floatWindowManager.showToast(service.getApplicationContext(), err);
    }

    @Override
    public void onDestroy() {
        service.floatWindowManager.removeDownloadDialogView(service.getApplicationContext());
    }
}
