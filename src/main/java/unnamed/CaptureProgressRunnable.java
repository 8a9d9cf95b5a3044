/*
 * Holds the arguments of one capture-progress event and, when run, hands the session, request and
 * partial result unchanged to callback.delegate.onCaptureProgressed, so the event can be delivered
 * on whatever thread runs it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressRunnable implements Runnable {
    public final CameraCaptureController.CaptureCallback callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressRunnable(CameraCaptureController.CaptureCallback callback, CameraCaptureSession session,
                                   CaptureRequest request, CaptureResult result) {
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.delegate.onCaptureProgressed(session, request, result);
    }
}
