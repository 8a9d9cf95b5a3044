/*
 * Supplies one value from a captured MergeCellsRecord on demand: selector 0 returns getNumAreas as
 * an Object, and any other selector returns MergeCellsRecord.b applied to the record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MergeCellsRecord;

public final class MergeCellsSupplier implements Supplier {
   public final int selector;
   public final MergeCellsRecord record;

   public MergeCellsSupplier(MergeCellsRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      MergeCellsRecord record = this.record;
      switch (selector) {
         case 0:
            return record.getNumAreas();
         default:
            return MergeCellsRecord.b(record);
      }
   }
}
