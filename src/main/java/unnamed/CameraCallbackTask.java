/*
 * Defers a call to one of two static CameraCallbackMap helpers, each given the same capture
 * callback, map and request metadata. The choice and its arguments are fixed when the task is
 * built and applied when it runs.
 */
package unnamed;

import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class CameraCallbackTask implements Runnable {
    public final int kind;
    public final CameraCaptureCallback callback;
    public final CameraCallbackMap map;
    public final RequestMetadata metadata;

    public CameraCallbackTask(CameraCaptureCallback cameraCaptureCallback, CameraCallbackMap cameraCallbackMap, RequestMetadata requestMetadata, int i) {
        this.kind = i;
        this.callback = cameraCaptureCallback;
        this.map = cameraCallbackMap;
        this.metadata = requestMetadata;
    }

    @Override
    public final void run() {
        // Kind 0 runs p and any other kind runs g, with the three stored references passed in the
        // same order either way.
        switch (this.kind) {
            case 0:
                CameraCallbackMap.p(this.callback, this.map, this.metadata);
                return;
            default:
                CameraCallbackMap.g(this.callback, this.map, this.metadata);
                return;
        }
    }
}
