/*
 * Supplies one property of a fixed Deleted3DPxg on each call. Kind 0 gives its external workbook
 * number, and every other kind gives its sheet name, read fresh each time.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Deleted3DPxg;

public final class Deleted3DPxgSupplier implements Supplier {
   public final int kind;
   public final Deleted3DPxg pxg;

   public Deleted3DPxgSupplier(Deleted3DPxg pxg, int kind) {
      this.kind = kind;
      this.pxg = pxg;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return this.pxg.getExternalWorkbookNumber();
      default:
         return this.pxg.getSheetName();
      }
   }
}
