/*
 * Sets one element of a system color's transform arrays through BiConsumer, taking a boxed Integer
 * index and the new element. The selector names the array, from hue at 0 to green offset as the
 * default, and it also fixes the type the second argument is cast to. The index and value go
 * straight to the matching set...Array method on the captured CTSystemColorImpl.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class ColorTransformArraySetter implements BiConsumer {
   public final int selector;
   public final CTSystemColorImpl color;

   public ColorTransformArraySetter(CTSystemColorImpl color, int selector) {
      this.selector = selector;
      this.color = color;
   }

   @Override
   public final void accept(Object t, Object u) {
      int selector = this.selector;
      CTSystemColorImpl color = this.color;
      // The index is unboxed before dispatch, so a null index throws NullPointerException and
      // nothing is set.
      int i = ((Integer)t).intValue();
      // The cast of u depends on the selector: an angle for hue, positive fixed percentages for
      // alpha, tint and shade, positive percentages for hue and alpha modulation, a fixed
      // percentage for alpha offset, a complement transform for comp, and plain percentages for
      // the rest. A value of another type throws ClassCastException. Selectors 0 to 21 are listed,
      // and 22 or any other value sets the green offset. For example, accept(2, p) with selector 5
      // sets element 2 of the lum array to p.
      switch (selector) {
         case 0:
            color.setHueArray(i, (CTPositiveFixedAngle)u);
            return;
         case 1:
            color.setSatModArray(i, (CTPercentage)u);
            return;
         case 2:
            color.setBlueArray(i, (CTPercentage)u);
            return;
         case 3:
            color.setSatArray(i, (CTPercentage)u);
            return;
         case 4:
            color.setBlueModArray(i, (CTPercentage)u);
            return;
         case 5:
            color.setLumArray(i, (CTPercentage)u);
            return;
         case 6:
            color.setLumOffArray(i, (CTPercentage)u);
            return;
         case 7:
            color.setAlphaArray(i, (CTPositiveFixedPercentage)u);
            return;
         case 8:
            color.setGreenModArray(i, (CTPercentage)u);
            return;
         case 9:
            color.setCompArray(i, (CTComplementTransform)u);
            return;
         case 10:
            color.setTintArray(i, (CTPositiveFixedPercentage)u);
            return;
         case 11:
            color.setShadeArray(i, (CTPositiveFixedPercentage)u);
            return;
         case 12:
            color.setRedOffArray(i, (CTPercentage)u);
            return;
         case 13:
            color.setHueModArray(i, (CTPositivePercentage)u);
            return;
         case 14:
            color.setBlueOffArray(i, (CTPercentage)u);
            return;
         case 15:
            color.setAlphaModArray(i, (CTPositivePercentage)u);
            return;
         case 16:
            color.setRedModArray(i, (CTPercentage)u);
            return;
         case 17:
            color.setRedArray(i, (CTPercentage)u);
            return;
         case 18:
            color.setAlphaOffArray(i, (CTFixedPercentage)u);
            return;
         case 19:
            color.setSatOffArray(i, (CTPercentage)u);
            return;
         case 20:
            color.setLumModArray(i, (CTPercentage)u);
            return;
         case 21:
            color.setGreenArray(i, (CTPercentage)u);
            return;
         default:
            color.setGreenOffArray(i, (CTPercentage)u);
      }
   }
}
