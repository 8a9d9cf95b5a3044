/*
 * Supplier bound to one EmfCommentDataFormat record whose get() returns a single value chosen by
 * the index given at construction: the signature for 0, otherwise the result of one of the format
 * class's static accessors b, a or c.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;

public final class EmfCommentDataSupplier implements Supplier {
   public final int index;
   public final HemfComment.EmfCommentDataFormat format;

   public EmfCommentDataSupplier(HemfComment.EmfCommentDataFormat emfCommentDataFormat, int n) {
      this.index = n;
      this.format = emfCommentDataFormat;
   }

   @Override
   public final Object get() {
      int n = this.index;
      HemfComment.EmfCommentDataFormat emfCommentDataFormat = this.format;
      // Index 1 maps to b and index 2 maps to a; any other index, negatives included, ends at c
      // below.
      switch (n) {
         case 0: {
            return emfCommentDataFormat.getSignature();
         }
         case 1: {
            return HemfComment.EmfCommentDataFormat.b(emfCommentDataFormat);
         }
         case 2: {
            return HemfComment.EmfCommentDataFormat.a(emfCommentDataFormat);
         }
      }
      return HemfComment.EmfCommentDataFormat.c(emfCommentDataFormat);
   }
}
