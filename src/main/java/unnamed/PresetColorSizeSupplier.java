/*
 * Supplier reporting how many color-transform children of one type a CTPresetColorImpl holds, such
 * as shade, tint, alpha or hue modifiers. Kind chooses the type: values 0 to 26 each map to one
 * list, and any other value counts blue offset entries. The count is read again on every get call
 * and boxed to Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorSizeSupplier implements Supplier {
   public final int kind;
   public final CTPresetColorImpl color;
   /**
    * kind is stored without a range check, so an out-of-range value falls to the default branch
    * instead of failing.
    */
   public PresetColorSizeSupplier(CTPresetColorImpl color,int kind) {
      this.kind=kind;
      this.color=color;
   }

   @Override
   public final Object get() {
      // Example: kind 7 calls sizeOfShadeArray, so a color with two shade children yields 2.
      switch (this.kind) {
         case 0:
            return this.color.sizeOfGreenModArray();
         case 1:
            return this.color.sizeOfHueModArray();
         case 2:
            return this.color.sizeOfRedModArray();
         case 3:
            return this.color.sizeOfInvArray();
         case 4:
            return this.color.sizeOfBlueModArray();
         case 5:
            return this.color.sizeOfAlphaOffArray();
         case 6:
            return this.color.sizeOfGammaArray();
         case 7:
            return this.color.sizeOfShadeArray();
         case 8:
            return this.color.sizeOfGreenArray();
         case 9:
            return this.color.sizeOfLumArray();
         case 10:
            return this.color.sizeOfHueOffArray();
         case 11:
            return this.color.sizeOfTintArray();
         case 12:
            return this.color.sizeOfRedOffArray();
         case 13:
            return this.color.sizeOfBlueArray();
         case 14:
            return this.color.sizeOfSatArray();
         case 15:
            return this.color.sizeOfSatOffArray();
         case 16:
            return this.color.sizeOfAlphaArray();
         case 17:
            return this.color.sizeOfCompArray();
         case 18:
            return this.color.sizeOfGrayArray();
         case 19:
            return this.color.sizeOfGreenOffArray();
         case 20:
            return this.color.sizeOfLumOffArray();
         case 21:
            return this.color.sizeOfHueArray();
         case 22:
            return this.color.sizeOfLumModArray();
         case 23:
            return this.color.sizeOfAlphaModArray();
         case 24:
            return this.color.sizeOfRedArray();
         case 25:
            return this.color.sizeOfInvGammaArray();
         case 26:
            return this.color.sizeOfSatModArray();
         default:
            // Reached for 27 and for any value outside 0 to 26, including negatives.
            return this.color.sizeOfBlueOffArray();
      }
   }
}
