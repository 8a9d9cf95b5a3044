/*
 * Surface output that wraps an existing Surface and passes format, then size, to its base.
 * createSurfaceFuture returns the stored surface through SurfaceFutureProvider.immediateFuture.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputImpl extends SurfaceOutputBase {
    public final Surface surface;

    public SurfaceOutputImpl(Surface surface, Size size, int format) {
        super(format, size);
        this.surface = surface;
    }

    @Override
    public final CallResult<Surface> createSurfaceFuture() {
        return SurfaceFutureProvider.immediateFuture(this.surface);
    }
}
