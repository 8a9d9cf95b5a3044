/*
 * Supplies one field of an HSSF WindowTwoRecord, chosen by a fixed selector and boxed on return.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowTwoRecord;

public final class WindowTwoSupplier implements Supplier {
   public final WindowTwoRecord record;
   public final int selector;

   public WindowTwoSupplier(WindowTwoRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   public final Object get() {
      // Selectors 0 through 5 each map to one getter. Any other value reads the reserved field;
      // for example, selector 9 returns getReserved().
      return switch (this.selector) {
         case 0 -> this.record.getOptions();
         case 1 -> this.record.getTopRow();
         case 2 -> this.record.getLeftCol();
         case 3 -> this.record.getHeaderColor();
         case 4 -> this.record.getPageBreakZoom();
         case 5 -> this.record.getNormalZoom();
         default -> this.record.getReserved();
      };
   }
}
