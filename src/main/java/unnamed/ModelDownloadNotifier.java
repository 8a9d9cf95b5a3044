/*
 * Runnable that reports one fixed outcome to an inpaint model download callback, so the result can
 * be delivered whenever the task is run. Selectors 0 and 1 report failure with an
 * IllegalStateException, 2 reports success, 3 reports start, and any other value reports
 * cancellation as an InterruptedException. Each run calls exactly one callback method.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

public final class ModelDownloadNotifier implements java.lang.Runnable {
    public final int type;
    public final InpaintModelManager.ModelDownloadCallback callback;

    public ModelDownloadNotifier(InpaintModelManager.ModelDownloadCallback modelDownloadCallback, int type) {
        this.type = type;
        this.callback = modelDownloadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        InpaintModelManager.ModelDownloadCallback modelDownloadCallback = this.callback;
        // Selectors 0 and 1 both report an IllegalStateException, so the receiving callback can
        // tell them apart only by message, not by exception type.
        switch (type) {
            case 0:
                modelDownloadCallback.onFailure(new IllegalStateException("Inpaint model URL is not configured"));
                return;
            case 1:
                modelDownloadCallback.onFailure(new IllegalStateException("Another inpaint model download is in progress"));
                return;
            case 2:
                modelDownloadCallback.onSuccess();
                return;
            case 3:
                modelDownloadCallback.onStart();
                return;
            default:
                modelDownloadCallback.onFailure(new InterruptedException("Download cancelled"));
                return;
        }
    }
}
