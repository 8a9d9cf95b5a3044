/*
 * Removes one adjust handle, picked by a boxed Integer index, from a captured drawing
 * adjust-handle list, so the removal can be passed around as a Consumer.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleRemover implements Consumer {
   public final int selector;
   public final CTAdjustHandleListImpl list;

   public AdjustHandleRemover(CTAdjustHandleListImpl list, int selector) {
      this.selector = selector;
      this.list = list;
   }

   @Override
   public final void accept(Object t) {
      int selector = this.selector;
      CTAdjustHandleListImpl list = this.list;
      // The cast and unboxing come before the switch, so a non-Integer argument throws
      // ClassCastException and a null one throws NullPointerException, with no handle removed.
      int i = ((Integer)t).intValue();
      switch (selector) {
         case 0:
            list.removeAhPolar(i);
            return;
         default:
            list.removeAhXY(i);
      }
   }
}
