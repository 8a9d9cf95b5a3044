/*
 * Holds the arguments of one capture-session callback so that the call can run later as a
 * Runnable. kind 0 hands them to CameraCallbackMap.a and any other kind to CameraCallbackMap.h.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;

public final class CameraCaptureCallbackRunnable implements Runnable {
    public final int kind;
    public final CameraUseCaseAdapter.CaptureCallbackContainer container;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    /**
     * Argument j is stored as timestamp and j2 as frameNumber; both are fixed at construction, so
     * the runnable delivers the values seen when it was created.
     */
    public CameraCaptureCallbackRunnable(CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2, int i) {
        this.kind = i;
        this.container = captureCallbackContainer;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = j;
        this.frameNumber = j2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer = this.container;
        // The local names are crossed: j holds frameNumber and j2 holds timestamp, so each helper
        // receives timestamp before frameNumber.
        long j = this.frameNumber;
        long j2 = this.timestamp;
        CameraCaptureSession cameraCaptureSession = this.session;
        CaptureRequest captureRequest = this.request;
        switch (i) {
            case 0:
                CameraCallbackMap.a(captureCallbackContainer, cameraCaptureSession, captureRequest, j2, j);
                return;
            default:
                CameraCallbackMap.h(captureCallbackContainer, cameraCaptureSession, captureRequest, j2, j);
                return;
        }
    }
}
