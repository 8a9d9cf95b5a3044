/*
 * Surface output whose provideSurface returns the owning SurfaceProvider's surfaceFuture on every
 * call; the base receives the value 34 and the size.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputConfig extends SurfaceOutputBase {
    public final SurfaceProvider owner;

    public SurfaceOutputConfig(SurfaceProvider provider, Size size) {
        this.owner = provider;
        super(34, size);
    }

    @Override
    public final CallResult<Surface> provideSurface() {
        return this.owner.surfaceFuture;
    }
}
