/*
 * Listens to the DownloadTesscDialogView that the alert listener's model-download action opens. An
 * error removes that dialog and shows the message as a toast, and a close just removes the dialog.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.DownloadTesscDialogView;

class UnifiedCaptureService$33 implements DownloadTesscDialogView.DownloadTesscDialogViewListen {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$33(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public void onDownDialogListen(String err) {
        service.floatWindowManager.removeDownloadTesscDialogView(service.getApplicationContext());
        service.floatWindowManager.showToast(service.getApplicationContext(), err);
    }

    @Override
    public void onDestroy() {
        service.floatWindowManager.removeDownloadTesscDialogView(service.getApplicationContext());
    }
}
