/*
 * Stream with no content, shared through one instance, whose reads always report end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
   public static final EmptyInputStream INSTANCE = new EmptyInputStream();

   @Override
   public final int read() {
      return -1;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      // Bounds are still checked, and a zero-length read returns 0 rather than -1, as the
      // InputStream contract requires.
      BoundsChecks.checkRange(offset, length, buffer);
      return length == 0 ? 0 : -1;
   }
}
