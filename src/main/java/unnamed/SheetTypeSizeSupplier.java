/*
 * Returns, on each get call, the current number of cell (selector 0), section (1) or trigger (any
 * other value) elements in a sheet bean. The count is boxed as an Integer and read live rather
 * than cached.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Supplier;

public final class SheetTypeSizeSupplier implements Supplier {
   public final int selector;
   public final SheetTypeImpl sheet;

   public SheetTypeSizeSupplier(SheetTypeImpl sheetTypeImpl, int i) {
      this.selector = i;
      this.sheet = sheetTypeImpl;
   }

   @Override
   public final Object get() {
      switch (this.selector) {
         case 0:
            return this.sheet.sizeOfCellArray();
         case 1:
            return this.sheet.sizeOfSectionArray();
         default:
            return this.sheet.sizeOfTriggerArray();
      }
   }
}
