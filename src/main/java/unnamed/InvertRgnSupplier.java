/*
 * Supplier over one EmfInvertRgn record that returns its bounds for index 0 and its region
 * rectangles for any other index, negatives included.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class InvertRgnSupplier implements Supplier {
   public final int index;
   public final HemfFill.EmfInvertRgn region;

   public InvertRgnSupplier(HemfFill.EmfInvertRgn emfInvertRgn, int n) {
      this.index = n;
      this.region = emfInvertRgn;
   }

   @Override
   public final Object get() {
      int n = this.index;
      HemfFill.EmfInvertRgn emfInvertRgn = this.region;
      switch (n) {
         case 0: {
            return emfInvertRgn.getBounds();
         }
      }
      return emfInvertRgn.getRgnRects();
   }
}
