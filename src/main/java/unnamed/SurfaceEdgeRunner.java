/*
 * Wraps one of two static SurfaceEdge methods, chosen by kind, as a Runnable bound to one edge so
 * the call can be handed to an executor.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;

public final class SurfaceEdgeRunner implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    public SurfaceEdgeRunner(SurfaceEdge surfaceEdge, int i) {
        this.kind = i;
        this.edge = surfaceEdge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceEdge.a(this.edge);
                break;
            default:
                SurfaceEdge.b(this.edge);
                break;
        }
    }
}
