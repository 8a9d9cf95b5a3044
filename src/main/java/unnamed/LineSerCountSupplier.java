/*
 * Supplier that counts entries in a stored line chart series bean, data points for kind 0 and
 * trendlines for any other kind, and returns the count as a boxed Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class LineSerCountSupplier implements Supplier {
   public final int kind;
   public final CTLineSerImpl impl;

   public LineSerCountSupplier(CTLineSerImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      CTLineSerImpl impl = this.impl;
      int count;
      switch(kind) {
      case 0:
         count = impl.sizeOfDPtArray();
         break;
      default:
         count = impl.sizeOfTrendlineArray();
      }

      return count;
   }
}
