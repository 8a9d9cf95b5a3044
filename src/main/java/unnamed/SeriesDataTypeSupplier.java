/*
 * Reads one of six chart series fields from a SeriesRecord each time get runs, chosen by the
 * selector. The fields are the category and value data types, the category and value counts, the
 * bubble series type and the bubble value count. The primitive result is boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.SeriesRecord;

public final class SeriesDataTypeSupplier implements Supplier {
   public final int selector;

   public final SeriesRecord record;

   public SeriesDataTypeSupplier(SeriesRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final java.lang.Object get() {
      int selector = this.selector;
      SeriesRecord record = this.record;
      switch (selector) {
         case 0:
         return record.getCategoryDataType();
         case 1:
         return record.getValuesDataType();
         case 2:
         return record.getNumCategories();
         case 3:
         return record.getNumValues();
         case 4:
         return record.getBubbleSeriesType();
         // Selectors outside 0 to 4 return the bubble value count.
         default:
         return record.getNumBubbleValues();
      }
   }
}
