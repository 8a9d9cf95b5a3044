/*
 * Returns a count from a captured worksheet as a boxed Integer: the size of the cols array for
 * selector 0, otherwise the size of the conditional formatting array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetCountSupplier implements Supplier {
   public final int selector;
   public final CTWorksheetImpl worksheet;

   public WorksheetCountSupplier(CTWorksheetImpl worksheet, int selector) {
      this.selector = selector;
      this.worksheet = worksheet;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      CTWorksheetImpl worksheet = this.worksheet;
      int count;
      switch (selector) {
         case 0:
            count = worksheet.sizeOfColsArray();
            break;
         default:
            count = worksheet.sizeOfConditionalFormattingArray();
      }

      // The int is autoboxed on return, and each call reads the size again, so the result reflects
      // the worksheet's current contents.
      return count;
   }
}
