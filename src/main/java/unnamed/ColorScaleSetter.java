/*
 * Lets one BiConsumer class replace an entry in either repeated list of a color-scale rule.
 * Selector 0 writes a CTCfvo value object and any other selector writes a CTColor. accept takes
 * the index first and the new element second.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSetter implements BiConsumer {
   public final int selector;

   public final CTColorScaleImpl impl;

   public ColorScaleSetter(CTColorScaleImpl impl, int selector) {
      this.selector = selector;
      this.impl = impl;
   }

   @Override
   public final void accept(java.lang.Object arg0, java.lang.Object arg1) {
      int selector = this.selector;
      CTColorScaleImpl impl = this.impl;
      int arg0_cast = (java.lang.Integer) arg0;
      // arg1 is cast only inside the chosen branch, so a CTColor passed with selector 0 fails with
      // ClassCastException at that cast.
      switch (selector) {
         case 0:
         impl.setCfvoArray(arg0_cast, (CTCfvo)arg1);
         return;
         default:
         impl.setColorArray(arg0_cast, (CTColor)arg1);
         return;
      }
   }
}
