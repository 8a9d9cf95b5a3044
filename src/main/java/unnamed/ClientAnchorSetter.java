/*
 * Writes a boxed Integer into one end coordinate of a spreadsheet ClientAnchor as a Consumer:
 * selector 0 sets col2, 1 sets dx2, 2 sets row2 and any other value sets dy2.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.ClientAnchor;

public final class ClientAnchorSetter implements Consumer {
   public final int selector;
   public final ClientAnchor anchor;

   public ClientAnchorSetter(ClientAnchor anchor, int selector) {
      this.selector = selector;
      this.anchor = anchor;
   }

   @Override
   public final void accept(Object t) {
      int selector = this.selector;
      ClientAnchor anchor = this.anchor;
      // Unboxing happens before the switch, so a null or non-Integer argument fails before the
      // anchor is touched.
      int value = ((Integer)t).intValue();
      switch (selector) {
         case 0:
            anchor.setCol2(value);
            return;
         case 1:
            anchor.setDx2(value);
            return;
         case 2:
            anchor.setRow2(value);
            return;
         default:
            anchor.setDy2(value);
      }
   }
}
