/*
 * Defers a file-versus-instant test until getAsBoolean is called, then passes the stored file and
 * instant to one of two FileUtils static helpers picked by kind.
 */
package unnamed;

import java.io.File;
import java.time.Instant;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

public final class FileAgeCheck implements IOBooleanSupplier {
   public final Instant time;
   public final File file;
   public final int kind;

   public FileAgeCheck(File file, Instant time, int kind) {
      this.kind = kind;
      this.file = file;
      this.time = time;
   }

   @Override
   public final boolean getAsBoolean() {
      boolean result;
      // Kind 0 calls j; every other value calls k.
      switch(this.kind) {
         case 0:
            result = FileUtils.j(this.file, this.time);
            break;
         default:
            result = FileUtils.k(this.file, this.time);
      }

      return result;
   }
}
