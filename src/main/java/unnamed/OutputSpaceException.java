/*
 * IOException raised when writing into a flat byte array runs out of room; it wraps the
 * IndexOutOfBoundsException that signalled it.
 */
package unnamed;

import java.io.IOException;

public final class OutputSpaceException extends IOException {
   public OutputSpaceException(long position, long limit, int length, IndexOutOfBoundsException cause) {
      // The detailed form appends position, limit and length after the fixed message text.
      super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(StringBuilders.labeled(position, "Pos: ", ", limit: ").append(limit).append(", len: ").append(length).toString()), cause);
   }

   public OutputSpaceException(IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }
}
