/*
 * Binds a CTClientDataImpl to a selector so that one Function class can represent any of thirty
 * index-based accessors on client data. apply unboxes its argument to an int and passes it to the
 * method the selector picks. xget…Array calls return the element at that index as an XMLBeans
 * typed object, get…Array calls return its plain Java value, and insertNew… calls insert a fresh
 * element at that index and return it.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class CTClientDataIndexFunction implements Function {
   /**
    * Any value outside 0 to 28 reaches the default branch, which reads the anchor list.
    */
   public final int selector;

   public final CTClientDataImpl impl;

   public CTClientDataIndexFunction(CTClientDataImpl impl, int selector) {
      this.selector = selector;
      this.impl = impl;
   }

   @Override
   public final java.lang.Object apply(java.lang.Object arg0) {
      int selector = this.selector;
      CTClientDataImpl impl = this.impl;
      // A null or non-Integer argument fails here, before dispatch.
      int arg0_cast = (java.lang.Integer) arg0;
      // Example: selector 2 with argument 3 inserts a new TextVAlign element at position 3 and
      // returns it.
      switch (selector) {
         case 0:
         return impl.getSelArray(arg0_cast);
         case 1:
         return impl.xgetTextVAlignArray(arg0_cast);
         case 2:
         return impl.insertNewTextVAlign(arg0_cast);
         case 3:
         return impl.xgetFmlaLinkArray(arg0_cast);
         case 4:
         return impl.insertNewFmlaLink(arg0_cast);
         case 5:
         return impl.xgetDisabledArray(arg0_cast);
         case 6:
         return impl.xgetPrintObjectArray(arg0_cast);
         case 7:
         return impl.insertNewPrintObject(arg0_cast);
         case 8:
         return impl.getListItemArray(arg0_cast);
         case 9:
         return impl.xgetScriptTextArray(arg0_cast);
         case 10:
         return impl.insertNewScriptText(arg0_cast);
         case 11:
         return impl.insertNewDisabled(arg0_cast);
         case 12:
         return impl.xgetAutoLineArray(arg0_cast);
         case 13:
         return impl.insertNewAutoLine(arg0_cast);
         case 14:
         return impl.xgetNoThreeDArray(arg0_cast);
         case 15:
         return impl.insertNewNoThreeD(arg0_cast);
         case 16:
         return impl.xgetListItemArray(arg0_cast);
         case 17:
         return impl.insertNewListItem(arg0_cast);
         case 18:
         return impl.xgetMinArray(arg0_cast);
         case 19:
         return impl.insertNewMin(arg0_cast);
         case 20:
         return impl.xgetAutoPictArray(arg0_cast);
         case 21:
         return impl.insertNewAutoPict(arg0_cast);
         case 22:
         return impl.getLockTextArray(arg0_cast);
         case 23:
         return impl.xgetFmlaMacroArray(arg0_cast);
         case 24:
         return impl.insertNewFmlaMacro(arg0_cast);
         case 25:
         return impl.xgetMultiSelArray(arg0_cast);
         case 26:
         return impl.insertNewMultiSel(arg0_cast);
         case 27:
         return impl.getMapOCXArray(arg0_cast);
         case 28:
         return impl.getAccelArray(arg0_cast);
         default:
         return impl.xgetAnchorArray(arg0_cast);
      }
   }
}
