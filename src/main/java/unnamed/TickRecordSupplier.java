/*
 * Supplies one field of an HSSF chart TickRecord, chosen by a fixed selector. Each getter's result
 * is boxed to an Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.TickRecord;

public final class TickRecordSupplier implements Supplier {
   public final TickRecord record;
   public final int selector;

   public TickRecordSupplier(TickRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   public final Object get() {
      // Selectors 0 through 9 each map to one named getter. Any other value, including a negative
      // one, falls to rotation; for example, selector 12 returns getRotation().
      return switch (this.selector) {
         case 0 -> this.record.getMajorTickType();
         case 1 -> this.record.getTickColor();
         case 2 -> this.record.getZero3();
         case 3 -> this.record.getMinorTickType();
         case 4 -> this.record.getLabelPosition();
         case 5 -> this.record.getBackground();
         case 6 -> this.record.getLabelColorRgb();
         case 7 -> this.record.getZero1();
         case 8 -> this.record.getZero2();
         case 9 -> this.record.getOptions();
         default -> this.record.getRotation();
      };
   }
}
