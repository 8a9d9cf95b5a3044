/*
 * Adapts one IOIterator to two callbacks that share it: getAsBoolean reports hasNext and get
 * returns next, so a loop that checks the first before each get walks the iterator once.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IOSupplier;

public final class IteratorSupplier implements IOSupplier, IOBooleanSupplier {
   public final IOIterator iterator;

   public IteratorSupplier(IOIterator iterator) {
      this.iterator = iterator;
   }

   @Override
   public Object get() throws IOException {
      return this.iterator.next();
   }

   @Override
   public boolean getAsBoolean() throws IOException {
      return this.iterator.hasNext();
   }
}
