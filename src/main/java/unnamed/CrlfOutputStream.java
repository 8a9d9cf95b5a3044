/*
 * Buffers output and, in binary mode, holds back the trailing line-ending bytes of each write
 * until the next write or a flush. The mode is decided once, from the first ten array bytes of a
 * first non-empty write longer than ten bytes. A shorter first write leaves the mode off for good.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * If the first write contains control characters, trailing CR/LF bytes of each write are held back
 * and written on the next write. A flush writes a held-back lone CR but drops a final LF or CR LF.
 */
public final class CrlfOutputStream extends BufferedOutputStream {
   public boolean pendingCr;
   public boolean pendingLf;
   public int bytesWritten;
   public boolean binary;

   public CrlfOutputStream(OutputStream stream) {
      super(stream);
   }

   @Override
   public final synchronized void flush() throws IOException {
      if (pendingCr && !pendingLf) {
         write('\r');
         bytesWritten++;
      }
      pendingCr = pendingLf = false;
      super.flush();
   }

   @Override
   public final synchronized void write(byte[] buffer, int offset, int length) throws IOException {
      if (bytesWritten == 0 && length > 10) {
         boolean noBinary = true;
         for (int i = 0; i < 10; i++) {
            int ch = buffer[i];
            // Tab, LF, CR and bytes of space or above count as text. A byte with its high bit set
            // is negative after widening, so it also marks the data binary.
            if ((ch >= '\t' && ch <= '\n') || ch >= ' ' || ch == '\r') continue;
            noBinary = false;
            break;
         }
         binary = !noBinary;
      }

      if (binary) {
         if (pendingCr) {
            pendingCr = false;
            // A held CR followed by a write of just one LF drops both bytes and writes nothing.
            if (!pendingLf && length == 1 && buffer[offset] == '\n') {
               return;
            }
            write('\r');
         }

         if (pendingLf) {
            pendingLf = false;
            write('\n');
         }

         if (length > 0) {
            // Example: writing "ab" CR LF passes only "ab" on and sets both pending flags, so the
            // next write first emits CR and then LF.
            if (buffer[offset + length - 1] == '\r') {
               length--;
               pendingCr = true;
            } else if (buffer[offset + length - 1] == '\n') {
               length--;
               pendingLf = true;
               if (length > 0 && buffer[offset + length - 1] == '\r') {
                  length--;
                  pendingCr = true;
               }
            }
         }
      }
      super.write(buffer, offset, length);
      // Held-back bytes emitted through write(int) are not added to this count.
      bytesWritten += length;
   }

}
