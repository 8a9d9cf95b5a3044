/*
 * Wraps a DeferrableSurface release step in a Runnable so it can run later on whatever thread
 * executes it. The kind fixed at construction decides which step runs.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

public final class DeferrableSurfaceReleaseTask implements Runnable {
    public final int kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceReleaseTask(DeferrableSurface deferrableSurface, int n) {
        this.kind = n;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        int n = this.kind;
        DeferrableSurface deferrableSurface = this.surface;
        // Kind 0 fully closes the surface. Any other kind only decrements its use count and leaves
        // the surface open.
        if (n != 0) {
            deferrableSurface.decrementUseCount();
        } else {
            deferrableSurface.close();
        }
    }
}
