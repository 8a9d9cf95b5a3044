/*
 * Wraps one EscherChildAnchorRecord and a fixed selector as a Supplier that returns one value from
 * the record. The int coordinates are boxed to Integer on return.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherChildAnchorRecord;

public final class ChildAnchorSupplier implements Supplier {
   public final EscherChildAnchorRecord record;
   public final int selector;

   public ChildAnchorSupplier(EscherChildAnchorRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   public final Object get() {
      int value;
      // Selector 0 returns the result of the record's static helper a. Selectors 1, 2 and 3 read
      // dx1, dy1 and dx2. Any other value, including a negative one, reads dy2; for example,
      // selector 7 returns getDy2().
      switch (this.selector) {
         case 0:
            return EscherChildAnchorRecord.a(this.record);
         case 1:
            value = this.record.getDx1();
            break;
         case 2:
            value = this.record.getDy1();
            break;
         case 3:
            value = this.record.getDx2();
            break;
         default:
            value = this.record.getDy2();
      }

      return value;
   }
}
