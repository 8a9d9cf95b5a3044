/*
 * Consumer bound to one EmfPlusLinearGradientBrushData that hands each received float array to one
 * of five static methods on that class, chosen by the index fixed at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;

public final class LinearGradientBrushConsumer implements Consumer {
   public final int index;
   public final HemfPlusBrush.EmfPlusLinearGradientBrushData brushData;

   public LinearGradientBrushConsumer(HemfPlusBrush.EmfPlusLinearGradientBrushData emfPlusLinearGradientBrushData, int n) {
      this.index = n;
      this.brushData = emfPlusLinearGradientBrushData;
   }

   @Override
   public final void accept(Object object) {
      int n = this.index;
      HemfPlusBrush.EmfPlusLinearGradientBrushData emfPlusLinearGradientBrushData = this.brushData;
      // The cast happens before the switch, so a non-float[] argument throws ClassCastException
      // whatever the index, while null passes through to the chosen method.
      float[] fArray = (float[])object;
      switch (n) {
         case 0: {
            HemfPlusBrush.EmfPlusLinearGradientBrushData.q(emfPlusLinearGradientBrushData, fArray);
            return;
         }
         case 1: {
            HemfPlusBrush.EmfPlusLinearGradientBrushData.g(emfPlusLinearGradientBrushData, fArray);
            return;
         }
         case 2: {
            HemfPlusBrush.EmfPlusLinearGradientBrushData.t(emfPlusLinearGradientBrushData, fArray);
            return;
         }
         case 3: {
            HemfPlusBrush.EmfPlusLinearGradientBrushData.h(emfPlusLinearGradientBrushData, fArray);
            return;
         }
      }
      // Index 4 and any value outside 0 to 3 reach c.
      HemfPlusBrush.EmfPlusLinearGradientBrushData.c(emfPlusLinearGradientBrushData, fArray);
   }
}
