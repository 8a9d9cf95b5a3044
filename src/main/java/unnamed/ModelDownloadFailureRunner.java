/*
 * Runnable that reports a stored exception to an InpaintModelManager download callback when it
 * runs, so a download failure can be handed to whatever thread or executor runs it.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

public final class ModelDownloadFailureRunner implements Runnable {
    public final int type;
    public final Exception exception;
    public final InpaintModelManager.ModelDownloadCallback callback;

    public ModelDownloadFailureRunner(final InpaintModelManager.ModelDownloadCallback callback, final Exception exception, final int type) {
        this.type = type;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the type does not change the outcome: the
        // callback's onFailure receives the exception given at construction. A null callback
        // throws NullPointerException here.
        switch (this.type) {
            default: {
                final InpaintModelManager.ModelDownloadCallback modelDownloadCallback = this.callback;
                final Exception ex = this.exception;
                modelDownloadCallback.onFailure(ex);
                return;
            }
            case 0: {
                final InpaintModelManager.ModelDownloadCallback modelDownloadCallback2 = this.callback;
                final Exception ex2 = this.exception;
                modelDownloadCallback2.onFailure(ex2);
                return;
            }
        }
    }
}
