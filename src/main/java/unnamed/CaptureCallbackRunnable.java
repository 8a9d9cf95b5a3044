/*
 * Bundles a capture callback container with a session, request and result so that one of two
 * static CameraCallbackMap helpers can be invoked later from run, on whichever thread executes it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;

public final class CaptureCallbackRunnable implements Runnable {
    public final CameraUseCaseAdapter.CaptureCallbackContainer container;
    public final CameraCaptureSession session;
    /**
     * Chooses the helper: 0 calls CameraCallbackMap.c, any other value calls CameraCallbackMap.m.
     */
    public final int kind;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureCallbackRunnable(CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult, int kind) {
        this.kind = kind;
        this.container = captureCallbackContainer;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.result = captureResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        CaptureResult captureResult = this.result;
        CaptureRequest captureRequest = this.request;
        CameraCaptureSession cameraCaptureSession = this.session;
        CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer = this.container;
        // All four captured values are passed unchanged and in the same order to either helper;
        // none are checked for null here.
        switch (kind) {
            case 0:
                CameraCallbackMap.c(captureCallbackContainer, cameraCaptureSession, captureRequest, captureResult);
                return;
            default:
                CameraCallbackMap.m(captureCallbackContainer, cameraCaptureSession, captureRequest, captureResult);
                return;
        }
    }
}
