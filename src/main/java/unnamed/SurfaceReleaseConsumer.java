/*
 * Cleans up after a surface has been used. It detaches the provider's callback, releases the
 * texture and the surface, and lowers the renderer's surface count.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceReleaseConsumer implements Consumer {

    public final SurfaceRenderer renderer;

    public final SurfaceProvider controller;

    public final SurfaceTexture surfaceTexture;

    public final Surface surface;

    public SurfaceReleaseConsumer(SurfaceRenderer renderer, SurfaceProvider controller, SurfaceTexture surfaceTexture, Surface surface) {
        this.renderer = renderer;
        this.controller = controller;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        SurfaceRenderer surfaceRenderer = this.renderer;
        SurfaceProvider surfaceProvider = this.controller;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Surface surface = this.surface;
        SurfaceProvider.SurfaceResult result = (SurfaceProvider.SurfaceResult) obj;
        // Clearing the callback and the executor under the provider's lock keeps other code
        // holding that lock from seeing one cleared without the other.
        synchronized (surfaceProvider.lock) {
            surfaceProvider.callback = null;
            surfaceProvider.callbackExecutor = null;
        }
        // The frame listener is removed before release, so no frame callback reaches a released
        // texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The count drops before releaseIfUnused, so that check already sees this surface as gone.
        surfaceRenderer.surfaceCount--;
        surfaceRenderer.releaseIfUnused();
    }
}
