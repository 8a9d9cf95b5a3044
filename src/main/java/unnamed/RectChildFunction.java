/*
 * Function bound to one VML rect element that turns an integer position into a child element of
 * one kind. Depending on the index fixed at construction, it either reads the existing child at
 * that position or inserts a new one there. Readers and inserters for the same child kind sit at
 * unrelated indexes, such as imagedata read at 0 and inserted at 15, so the numbering must stay as
 * is for callers that built instances with fixed values.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectChildFunction implements Function {
   /**
    * Selector from 0 to 28; any other value reads the borderright child.
    */
   public final int index;
   public final CTRectImpl rect;

   public RectChildFunction(CTRectImpl cTRectImpl, int n) {
      this.index = n;
      this.rect = cTRectImpl;
   }

   @Override
   public final Object apply(Object object) {
      int n = this.index;
      CTRectImpl cTRectImpl = this.rect;
      // The argument must be an Integer: null fails on unboxing with NullPointerException, and
      // other types throw ClassCastException, both before any child is touched.
      int n2 = (Integer)object;
      switch (n) {
         case 0: {
            return cTRectImpl.getImagedataArray(n2);
         }
         case 1: {
            return cTRectImpl.getBordertopArray(n2);
         }
         case 2: {
            // Insert branches add to the rect's XML tree, unlike get branches, so applying the
            // same function twice adds two children.
            return cTRectImpl.insertNewBordertop(n2);
         }
         case 3: {
            return cTRectImpl.getTextboxArray(n2);
         }
         case 4: {
            return cTRectImpl.insertNewTextbox(n2);
         }
         case 5: {
            return cTRectImpl.getWrapArray(n2);
         }
         case 6: {
            return cTRectImpl.getAnchorlockArray(n2);
         }
         case 7: {
            return cTRectImpl.insertNewAnchorlock(n2);
         }
         case 8: {
            return cTRectImpl.insertNewWrap(n2);
         }
         case 9: {
            return cTRectImpl.getShadowArray(n2);
         }
         case 10: {
            return cTRectImpl.insertNewShadow(n2);
         }
         case 11: {
            return cTRectImpl.getExtrusionArray(n2);
         }
         case 12: {
            return cTRectImpl.insertNewExtrusion(n2);
         }
         case 13: {
            return cTRectImpl.getClippathArray(n2);
         }
         case 14: {
            return cTRectImpl.insertNewClippath(n2);
         }
         case 15: {
            return cTRectImpl.insertNewImagedata(n2);
         }
         case 16: {
            return cTRectImpl.getLockArray(n2);
         }
         case 17: {
            return cTRectImpl.insertNewLock(n2);
         }
         case 18: {
            return cTRectImpl.getTextdataArray(n2);
         }
         case 19: {
            return cTRectImpl.insertNewTextdata(n2);
         }
         case 20: {
            return cTRectImpl.getTextpathArray(n2);
         }
         case 21: {
            return cTRectImpl.insertNewTextpath(n2);
         }
         case 22: {
            return cTRectImpl.getBorderleftArray(n2);
         }
         case 23: {
            return cTRectImpl.insertNewBorderleft(n2);
         }
         case 24: {
            return cTRectImpl.getSignaturelineArray(n2);
         }
         case 25: {
            return cTRectImpl.insertNewSignatureline(n2);
         }
         case 26: {
            return cTRectImpl.getClientDataArray(n2);
         }
         case 27: {
            return cTRectImpl.insertNewClientData(n2);
         }
         case 28: {
            return cTRectImpl.getBorderbottomArray(n2);
         }
      }
      // Reached for index 29 and for any value outside 0 to 28, negatives included.
      return cTRectImpl.getBorderrightArray(n2);
   }
}
