/*
 * Decodes a source that is already a Bitmap: it accepts every input and wraps it in a
 * BitmapResource that reports the Bitmap class, the bitmap itself and its byte size.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapResourceDecoder implements ResourceDecoder2 {
  @Override
  public boolean canDecode(Object bitmap, DecodeOptions options) throws IOException {
    // Every source is accepted, so only Bitmap objects may be routed here; anything else fails on
    // the cast in decode.
    return true;
  }

  @Override
  public DecodedResource decode(Object bitmap, int width, int height, DecodeOptions options)
      throws IOException {
    // Width, height and options are ignored, so the bitmap is wrapped as given, without scaling.
    return new BitmapResource((Bitmap) bitmap);
  }

  public static final class BitmapResource implements DecodedResource {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @Override
    public Object get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      return MainThread.getBitmapByteSize(bitmap);
    }

    /**
     * Empty, so recycling this resource leaves the wrapped bitmap untouched.
     */
    @Override
    public void recycle() {
    }
  }
}
