/*
 * Reads one field of a chart axis-options record, with the field chosen by the action code given
 * at construction. Codes 0 to 7 give the minimum and maximum category, the major unit value and
 * unit, the minor unit value and unit, the base unit and the crossing point. Any other code gives
 * the options value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.AxisOptionsRecord;

public final class AxisOptionGetter implements Supplier {
   public final int action;
   public final AxisOptionsRecord record;

   public AxisOptionGetter(AxisOptionsRecord record, int action) {
      this.action = action;
      this.record = record;
   }

   @Override
   public final Object get() {
      // Whatever the getters return is boxed into this Object for the raw Supplier.
      Object value;
      switch(this.action) {
      case 0:
         value = this.record.getMinimumCategory();
         break;
      case 1:
         value = this.record.getMaximumCategory();
         break;
      case 2:
         value = this.record.getMajorUnitValue();
         break;
      case 3:
         value = this.record.getMajorUnit();
         break;
      case 4:
         value = this.record.getMinorUnitValue();
         break;
      case 5:
         value = this.record.getMinorUnit();
         break;
      case 6:
         value = this.record.getBaseUnit();
         break;
      case 7:
         value = this.record.getCrossingPoint();
         break;
      // Code 8 and any code outside 0–7 read the options value.
      default:
         value = this.record.getOptions();
      }

      return value;
   }
}
