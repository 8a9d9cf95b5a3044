/*
 * Runnable that hands a stored TransformationInfoListener and TransformationInfo to a static
 * SurfaceRequest helper, so the call can run later on whatever thread runs this task.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class TransformationInfoRunnable implements Runnable {

    public final int mode;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformationInfoRunnable(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.mode = i;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override
    public final void run() {
        // Mode 0 routes to h and every other mode to b. Both arguments are the objects captured at
        // construction, not values looked up when the task runs.
        switch(mode) {
            case 0:
                SurfaceRequest.h(listener, info);
                return;
            default:
                SurfaceRequest.b(listener, info);
                return;
        }
    }
}
