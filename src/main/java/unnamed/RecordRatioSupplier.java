/*
 * Reads either the numerator (selector 0) or the denominator (any other value) from an SCL record
 * when get is called, boxing the primitive result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SCLRecord;

public final class RecordRatioSupplier implements Supplier {
   public final int selector;

   public final SCLRecord record;

   public RecordRatioSupplier(SCLRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final java.lang.Object get() {
      int selector = this.selector;
      SCLRecord record = this.record;
      switch (selector) {
         case 0:
         return record.getNumerator();
         // Read at call time, so changes made to the record after construction show up.
         default:
         return record.getDenominator();
      }
   }
}
