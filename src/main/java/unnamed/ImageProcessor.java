/*
 * Defines an image processor that keeps transform matrices up to date, creates an output Surface
 * when given an executor and listener, and reports its size and format. The processor is
 * Closeable, and two nested abstract types describe an output's index and processor, and its
 * resolution, crop, rotation, mirroring and dynamic range.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.io.Closeable;

public interface ImageProcessor extends Closeable {
   void updateTransformMatrices(float[] updated, float[] original);

   /**
    * The default ignores its arguments and does nothing, so only implementations that override it
    * react to the mirrored flag.
    */
   default void updateTransformMatrix(float[] updated, float[] original, boolean mirrored) {
   }

   Surface createSurface(CallbackExecutor executor, Consumer listener);

   Size getSize();

   default int getFormat() {
      return 34;
   }

   public abstract static class OutputItem {
      public abstract int getIndex();

      public abstract ImageProcessor getProcessor();
   }

   public abstract static class OutputConfig {
      public abstract Size getResolution();

      public abstract Rect getCropRect();

      public abstract int getRotationDegrees();

      public abstract boolean isMirrored();

      public abstract DynamicRangeInfo getDynamicRange();
   }
}
