/*
 * Supplies, on each get call, the current element count of one child array of a custom XML run
 * bean, boxed as an Integer. The selector picks the array, with values above 2 or below 0 counting
 * moveFromRangeEnd. The count is read at call time, so later additions and removals show up.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSizeSupplier implements Supplier {
   public final int selector;
   public final CTCustomXmlRunImpl run;

   public CustomXmlRunSizeSupplier(CTCustomXmlRunImpl ctCustomXmlRunImpl, int i) {
      this.selector = i;
      this.run = ctCustomXmlRunImpl;
   }

   @Override
   public final Object get() {
      switch (this.selector) {
         case 0:
            return this.run.sizeOfSubDocArray();
         case 1:
            return this.run.sizeOfOMathParaArray();
         case 2:
            return this.run.sizeOfMoveToRangeStartArray();
         default:
            return this.run.sizeOfMoveFromRangeEndArray();
      }
   }
}
