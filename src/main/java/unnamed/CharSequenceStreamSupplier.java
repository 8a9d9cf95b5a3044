/*
 * Defers work on a CharSequenceInputStream.Builder behind IOSupplier, so callers can run it where
 * an IOException may be thrown. Selector 0 calls CharSequenceInputStream.b with the builder, and
 * any other selector calls CharSequenceInputStream.Builder.b.
 */
package unnamed;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.CharSequenceInputStream;

public final class CharSequenceStreamSupplier implements IOSupplier {
   public final int selector;
   public final CharSequenceInputStream.Builder builder;

   public CharSequenceStreamSupplier(CharSequenceInputStream.Builder builder, int selector) {
      this.selector = selector;
      this.builder = builder;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      CharSequenceInputStream.Builder builder = this.builder;
      switch (selector) {
         case 0:
            return CharSequenceInputStream.b(builder);
         default:
            return CharSequenceInputStream.Builder.b(builder);
      }
   }
}
