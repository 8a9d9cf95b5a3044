/*
 * A Runnable that passes a readout-started event to the platform capture callback held by a
 * CameraCaptureController callback. The session, request, timestamp and frame number are captured
 * at construction, so the call can be run later from wherever the runnable is posted.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class ReadoutStartedNotifier implements Runnable {
    public final CameraCaptureController.CaptureCallback holder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public ReadoutStartedNotifier(CameraCaptureController.CaptureCallback callback, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        this.holder = callback;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        CameraCaptureSession.CaptureCallback listener = this.holder.callback;
        // getClass works as a null check: a missing callback throws NullPointerException here,
        // before onReadoutStarted is reached.
        listener.getClass();
        listener.onReadoutStarted(this.session, this.request, this.timestamp, this.frameNumber);
    }
}
