/*
 * Supplies the size of one of three arrays on a CTNumberingImpl, boxed as Integer, depending on a
 * fixed selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingCountSupplier implements Supplier {
   public final CTNumberingImpl numbering;
   public final int selector;

   public NumberingCountSupplier(CTNumberingImpl numbering, int selector) {
      this.selector = selector;
      this.numbering = numbering;
   }

   public final Object get() {
      int count;
      // Selector 0 counts abstract numbering definitions and 1 counts picture bullets. Any other
      // value counts num entries.
      switch (this.selector) {
         case 0:
            count = this.numbering.sizeOfAbstractNumArray();
            break;
         case 1:
            count = this.numbering.sizeOfNumPicBulletArray();
            break;
         default:
            count = this.numbering.sizeOfNumArray();
      }

      return count;
   }
}
