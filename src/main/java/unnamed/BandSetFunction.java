/*
 * Binds a CpBands instance and an int index array to one of twelve static BandSet methods, so an
 * int argument can be mapped to an object through IntFunction.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.unpack200.BandSet;
import org.apache.commons.compress.harmony.unpack200.CpBands;

public final class BandSetFunction implements IntFunction {
   public final int selector;
   public final CpBands bands;
   public final int[] indexes;

   public BandSetFunction(CpBands bands, int[] indexes, int selector) {
      this.selector = selector;
      this.bands = bands;
      // The array reference is stored, not copied, so changes the caller makes to it later are
      // seen by each apply.
      this.indexes = indexes;
   }

   @Override
   public final Object apply(int t) {
      int selector = this.selector;
      int[] indexes = this.indexes;
      CpBands bands = this.bands;
      // Selectors 0 to 10 each pick their own method, and 11 or any larger or negative value takes
      // the default branch. The bands, the index array and the int argument are passed on in that
      // order, and the result is returned unchanged.
      switch (selector) {
         case 0:
            return BandSet.f(bands, indexes, t);
         case 1:
            return BandSet.i(bands, indexes, t);
         case 2:
            return BandSet.g(bands, indexes, t);
         case 3:
            return BandSet.l(bands, indexes, t);
         case 4:
            return BandSet.d(bands, indexes, t);
         case 5:
            return BandSet.k(bands, indexes, t);
         case 6:
            return BandSet.h(bands, indexes, t);
         case 7:
            return BandSet.c(bands, indexes, t);
         case 8:
            return BandSet.j(bands, indexes, t);
         case 9:
            return BandSet.a(bands, indexes, t);
         case 10:
            return BandSet.e(bands, indexes, t);
         default:
            return BandSet.m(bands, indexes, t);
      }
   }
}
