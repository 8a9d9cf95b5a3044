/*
 * A Runnable that forwards one Consumer and one Surface to a static method of CameraX
 * SurfaceRequest chosen by op: 0 calls f, 1 calls e, and any other value calls i.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceRequestRunnable implements Runnable
{
    /**
     * Set once in the constructor, and negative or out-of-range values take the i branch.
     */
    public final int op;
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceRequestRunnable(Consumer consumer, Surface surface, int op)
    {
        this.op = op;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run()
    {
        int op = this.op;
        Surface surface = this.surface;
        Consumer consumer = this.consumer;
        switch (op) {
            case 0:
                SurfaceRequest.f(consumer, surface);
                return;
            case 1:
                SurfaceRequest.e(consumer, surface);
                return;
            default:
                SurfaceRequest.i(consumer, surface);
        }
    }
}
