/*
 * Decodes a ByteBuffer into a bitmap resource by wrapping it as an ImageDecoder source and passing
 * it, with the requested width, height and options, to a BitmapImageDecoder owned by this decoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements ResourceDecoder2 {
  public final BitmapImageDecoder downsampler;
 
  @Override
  public final boolean canDecode(Object a, DecodeOptions a2) throws IOException {
    ByteBuffer buffer = (ByteBuffer) a;
    // Every input is accepted; a non-ByteBuffer fails at the cast above with ClassCastException.
    return true;
  }

  @Override
  public final DecodedResource decode(Object p1, int p2, int p3, DecodeOptions p4) throws IOException {
          return this.downsampler.decodeSource(ImageDecoder.createSource(((ByteBuffer) p1)),p2,p3,p4);
      }

  public ByteBufferBitmapDecoder() {
      downsampler = new BitmapImageDecoder();
  }
}
