/*
 * Holds the arguments of one camera onCaptureStarted event so that run() can later pass them
 * unchanged to the callback inside the wrapper. It keeps no other state.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedRunnable implements Runnable {
    public final CaptureSessionHelper.CaptureCallbackWrapper captureCallbacks;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedRunnable(CaptureSessionHelper.CaptureCallbackWrapper captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
        this.captureCallbacks = captureCallback;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        // j is the timestamp and j2 the frame number, matching the order that onCaptureStarted
        // takes them in.
        this.timestamp = j;
        this.frameNumber = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.frameNumber;
        this.captureCallbacks.callback.onCaptureStarted(this.session, this.request, this.timestamp, j);
    }
}
