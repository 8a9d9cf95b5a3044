/*
 * Forwards a capture-sequence-completed event to the callback held by a CaptureSessionCompat
 * wrapper. The session and the last frame number are captured when the runnable is built and
 * delivered when run is called.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSequenceRunnable implements Runnable {
    public final CaptureSessionCompat.CallbackWrapper callback;
    public final CameraCaptureSession session;
    public final long frameNumber;

    public CaptureSequenceRunnable(CaptureSessionCompat.CallbackWrapper callbackWrapper, CameraCaptureSession cameraCaptureSession, long frameNumber) {
        this.callback = callbackWrapper;
        this.session = cameraCaptureSession;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // The sequence id is not known here, so -1 is reported
        this.callback.wrappedCallback.onCaptureSequenceCompleted(this.session, -1, this.frameNumber);
    }
}
