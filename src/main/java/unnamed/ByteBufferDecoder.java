/*
 * Decodes images held in a ByteBuffer by adapting the buffer into the reader type that
 * BitmapDownsampler consumes.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBufferDecoder implements ResourceDecoder2 {
  public final BitmapDownsampler decoder;

  public ByteBufferDecoder(BitmapDownsampler decoder) {
    this.decoder = decoder;
  }

  @Override
  public final boolean canDecode(Object data, DecodeOptions opts) throws IOException {
    // Accepts any ByteBuffer; other data fails with ClassCastException at the cast.
    ByteBuffer byteBuffer = (ByteBuffer) data;
    return true;
  }

  @Override
  public final DecodedResource decode(Object data, int i, int i2, DecodeOptions options)
      throws IOException {
    ByteBuffer byteBuffer = (ByteBuffer) data;
    BitmapDownsampler decoder = this.decoder;
    ArrayList hooks = decoder.hooks;
    // The reader receives the downsampler's own hooks list and byte-array pool. i, i2 and options
    // pass through unchanged, and DEFAULT_HOOK is always the last argument.
    ObjectPool byteArrayPool = decoder.byteArrayPool;

    // Wrap the buffer in a reader, then delegate to the downsampling decoder
    return decoder.decodeStream(
        new ImageSourceReader.BufferReader(byteBuffer, hooks, byteArrayPool),
        i,
        i2,
        options,
        BitmapDownsampler.DEFAULT_HOOK);
  }
}
