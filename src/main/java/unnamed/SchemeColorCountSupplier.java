/*
 * Supplier bound to one DrawingML scheme color element that reports how many children of a single
 * transform kind it holds, such as hueOff, alpha, shade or tint, picking the kind from the index
 * fixed at construction. Each get() calls the size method again and caches nothing here. The int
 * count is boxed to Integer on return.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorCountSupplier implements Supplier {
   /**
    * Selector from 0 to 26; the order follows no naming pattern, so 0 counts hueOff while 23
    * counts hue.
    */
   public final int index;
   public final CTSchemeColorImpl color;

   public SchemeColorCountSupplier(CTSchemeColorImpl cTSchemeColorImpl, int n) {
      this.index = n;
      this.color = cTSchemeColorImpl;
   }

   @Override
   public final Object get() {
      // Assigned in every branch, including default, which lets the compiler accept the return
      // below.
      int n;
      int n2 = this.index;
      CTSchemeColorImpl cTSchemeColorImpl = this.color;
      switch (n2) {
         case 0: {
            n = cTSchemeColorImpl.sizeOfHueOffArray();
            break;
         }
         case 1: {
            n = cTSchemeColorImpl.sizeOfAlphaModArray();
            break;
         }
         case 2: {
            n = cTSchemeColorImpl.sizeOfSatArray();
            break;
         }
         case 3: {
            n = cTSchemeColorImpl.sizeOfAlphaOffArray();
            break;
         }
         case 4: {
            n = cTSchemeColorImpl.sizeOfGammaArray();
            break;
         }
         case 5: {
            n = cTSchemeColorImpl.sizeOfRedModArray();
            break;
         }
         case 6: {
            n = cTSchemeColorImpl.sizeOfBlueModArray();
            break;
         }
         case 7: {
            n = cTSchemeColorImpl.sizeOfShadeArray();
            break;
         }
         case 8: {
            n = cTSchemeColorImpl.sizeOfRedOffArray();
            break;
         }
         case 9: {
            n = cTSchemeColorImpl.sizeOfInvGammaArray();
            break;
         }
         case 10: {
            n = cTSchemeColorImpl.sizeOfBlueArray();
            break;
         }
         case 11: {
            n = cTSchemeColorImpl.sizeOfAlphaArray();
            break;
         }
         case 12: {
            n = cTSchemeColorImpl.sizeOfBlueOffArray();
            break;
         }
         case 13: {
            n = cTSchemeColorImpl.sizeOfSatModArray();
            break;
         }
         case 14: {
            n = cTSchemeColorImpl.sizeOfLumModArray();
            break;
         }
         case 15: {
            n = cTSchemeColorImpl.sizeOfRedArray();
            break;
         }
         case 16: {
            n = cTSchemeColorImpl.sizeOfLumArray();
            break;
         }
         case 17: {
            n = cTSchemeColorImpl.sizeOfInvArray();
            break;
         }
         case 18: {
            n = cTSchemeColorImpl.sizeOfSatOffArray();
            break;
         }
         case 19: {
            n = cTSchemeColorImpl.sizeOfHueModArray();
            break;
         }
         case 20: {
            n = cTSchemeColorImpl.sizeOfGreenOffArray();
            break;
         }
         case 21: {
            n = cTSchemeColorImpl.sizeOfLumOffArray();
            break;
         }
         case 22: {
            n = cTSchemeColorImpl.sizeOfTintArray();
            break;
         }
         case 23: {
            n = cTSchemeColorImpl.sizeOfHueArray();
            break;
         }
         case 24: {
            n = cTSchemeColorImpl.sizeOfCompArray();
            break;
         }
         case 25: {
            n = cTSchemeColorImpl.sizeOfGreenArray();
            break;
         }
         case 26: {
            n = cTSchemeColorImpl.sizeOfGreenModArray();
            break;
         }
         // Reached for 27 and any other value outside 0 to 26, negatives included; for example,
         // index 27 and index -1 both return the gray count.
         default: {
            n = cTSchemeColorImpl.sizeOfGrayArray();
         }
      }
      // Autoboxed to Integer because get() returns Object; a count of zero comes back as 0, not
      // null.
      return n;
   }
}
