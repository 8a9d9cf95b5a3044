/*
 * Passes a Drawable through as a decoded resource. decode wraps it and ignores width, height and
 * options, and handles accepts every source.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableResourceCodec implements ResourceDecoder2 {
   @Override
   public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      Drawable drawable = (Drawable) source;
      // A null drawable gives null instead of a wrapper.
      return drawable != null ? new DrawableResource(drawable) : null;
   }

   @Override
   public final boolean handles(Object source, DecodeOptions options) throws IOException {
      Drawable drawable = (Drawable) source;
      return true;
   }
}
