/*
 * A Consumer that, for each output item, closes its image processor and releases the surface the
 * manager had registered for that processor, after checks on the renderer. Any throwable from
 * these steps reaches the caller through rethrow.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.io.Closeable;

public final class SurfaceReleaser2 implements Consumer {
    public final SurfaceOutputManager manager;
    public final ImageProcessor processor;

    public SurfaceReleaser2(SurfaceOutputManager manager, ImageProcessor imageProcessor) {
        this.manager = manager;
        this.processor = imageProcessor;
    }

    @Override
    public final void accept(Object object) {
        try {
            ImageProcessor.OutputItem outputItem = (ImageProcessor.OutputItem) object;
            Closeable closeable = this.processor;
            // The processor is closed before the surface lookup, so it is closed even when no
            // surface is mapped to it.
            closeable.close();
            SurfaceOutputManager manager = this.manager;
            // remove both finds and unmaps the surface, so a second call for the same processor
            // gets null and skips the release.
            Surface surface = (Surface) manager.outputSurfaces.remove(closeable);
            if(surface != null) {
                // The renderer's handle and target are checked before releaseSurface. If either
                // check throws, rethrow passes the error to the caller.
                Checks.checkFlag(manager.renderer.handle, true);
                Checks.checkPresent(manager.renderer.target);
                manager.renderer.releaseSurface(surface, true);
            }
        }
        catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
