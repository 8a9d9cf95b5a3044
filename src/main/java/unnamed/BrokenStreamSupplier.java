/*
 * Produces a result on each get from one of three static factories, each given the same captured
 * IOException: BrokenInputStream.b for selector 0, BrokenReader.b for 1 and BrokenWriter.b
 * otherwise.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.output.BrokenWriter;

public final class BrokenStreamSupplier implements Supplier {
   public final int selector;
   /**
    * The same exception instance is handed to every object this supplier produces.
    */
   public final IOException exception;

   public BrokenStreamSupplier(IOException exception, int selector) {
      this.selector = selector;
      this.exception = exception;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      IOException exception = this.exception;
      switch (selector) {
         case 0:
            return BrokenInputStream.b(exception);
         case 1:
            return BrokenReader.b(exception);
         default:
            return BrokenWriter.b(exception);
      }
   }
}
