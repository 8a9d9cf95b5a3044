/*
 * Wraps a stored ListenableFuture as an AsyncFunction so it can be chained after another future.
 * apply passes the stored future and the upstream value to one of two VirtualCameraControl static
 * calls, chosen by kind.
 */
package unnamed;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureFutureFunction implements AsyncFunction {
    public final int kind;
    public final ListenableFuture future;

    public CaptureFutureFunction(int i, ListenableFuture listenableFuture) {
        this.kind = i;
        this.future = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The upstream value is cast per branch: kind 0 expects a CameraCapturePipeline, and every
        // other kind expects a Void.
        switch (this.kind) {
            case 0:
                return VirtualCameraControl.c(this.future, (CameraCapturePipeline) obj);
            default:
                return VirtualCameraControl.b(this.future, (Void) obj);
        }
    }
}
