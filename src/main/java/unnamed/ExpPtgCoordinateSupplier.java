/*
 * Supplies the row or the column of an ExpPtg formula token, boxed as Integer, depending on a
 * fixed selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.ExpPtg;

public final class ExpPtgCoordinateSupplier implements Supplier {
   public final ExpPtg ptg;
   public final int selector;

   public ExpPtgCoordinateSupplier(ExpPtg ptg, int selector) {
      this.selector = selector;
      this.ptg = ptg;
   }

   public final Object get() {
      int value;
      // Only selector 0 reads the row; every other value reads the column.
      switch (this.selector) {
         case 0:
            value = this.ptg.getRow();
            break;
         default:
            value = this.ptg.getColumn();
      }

      return value;
   }
}
