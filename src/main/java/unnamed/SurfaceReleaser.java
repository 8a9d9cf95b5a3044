/*
 * Consumer run when an output item arrives. It closes the stored image processor handle, removes
 * the Surface mapped to that handle from the owner's outputs and, if one was mapped, detaches it
 * from the GL renderer. The item is only cast, never used. Any exception, checked or not, is
 * rethrown as is.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.io.Closeable;

public final class SurfaceReleaser implements Consumer {
   public final SurfaceProcessor owner;
   public final ImageProcessor streamHandle;

   public SurfaceReleaser(SurfaceProcessor owner, ImageProcessor streamHandle) {
      super();
      this.owner = owner;
      this.streamHandle = streamHandle;
   }

   @Override
   public final void accept(Object value) {
      try {
         ImageProcessor.OutputItem output = (ImageProcessor.OutputItem)value;
         Closeable handle = this.streamHandle;
         handle.close();
         SurfaceProcessor processor = this.owner;
         Surface surface = (Surface)processor.outputSurfaces.remove(handle);
         if (surface != null) {
            GlRenderer renderer = processor.renderer;
            // The renderer must already be initialized and this must run on its GL thread; both
            // checks run before the surface is removed.
            GlChecks.checkInitialized(renderer.initialized, true);
            GlChecks.checkGlThread(renderer.glThread);
            renderer.removeOutputSurface(surface, true);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The generic cast is erased, so a checked exception passes without wrapping; the
      // RuntimeException return type lets callers write throw.
      throw (T) thrown;
   }
}
