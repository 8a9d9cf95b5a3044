/*
 * Abstract SurfaceView that registers as its own surface-holder callback and offers setters for a
 * camera index and for two kinds of frame listener. The setters and surfaceCreated have empty
 * bodies.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public abstract class CameraSurfaceViewBase extends SurfaceView implements SurfaceHolder.Callback {
    public void setCameraIndex(int i2) {
    }

    public void setCvCameraViewListener(CameraFrameListener cameraFrameListener) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i2, int i10, int i11) {
        throw null;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        throw null;
    }

    protected CameraSurfaceViewBase() {
        super(null);
    }

    public void setCvCameraViewListener(CameraFrameListener2 cameraFrameListener2) {
    }

    /**
     * Marker interfaces with no methods; each setCvCameraViewListener overload accepts one of
     * them.
     */
    public interface CameraFrameListener {
    }

    public interface CameraFrameListener2 {
    }
}
