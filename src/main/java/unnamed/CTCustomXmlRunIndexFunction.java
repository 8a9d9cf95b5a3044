/*
 * Gives one Function class access to thirty index-based reads and inserts on a custom XML run,
 * with the selector fixed at construction naming the target list. Each get…Array branch returns
 * the child at the given index. Each insertNew… branch creates a child at that index and returns
 * it. The mapping of numbers to calls lives only in this switch, so renumbering a case changes
 * what every existing creator of these objects gets.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CTCustomXmlRunIndexFunction implements Function {
   /**
    * Values 0 to 28 have their own case, and every other value takes the default insert.
    */
   public final int selector;

   public final CTCustomXmlRunImpl impl;

   public CTCustomXmlRunIndexFunction(CTCustomXmlRunImpl impl, int selector) {
      this.selector = selector;
      this.impl = impl;
   }

   @Override
   public final java.lang.Object apply(java.lang.Object arg0) {
      int selector = this.selector;
      CTCustomXmlRunImpl impl = this.impl;
      // Unboxed before the switch, so a null or non-Integer argument fails on every path.
      int arg0_cast = (java.lang.Integer) arg0;
      // Example: selector 8 with argument 1 returns impl.getRArray(1), the second run inside this
      // custom XML element.
      switch (selector) {
         case 0:
         return impl.getProofErrArray(arg0_cast);
         case 1:
         return impl.getCommentRangeEndArray(arg0_cast);
         case 2:
         return impl.insertNewCommentRangeEnd(arg0_cast);
         case 3:
         return impl.getPermEndArray(arg0_cast);
         case 4:
         return impl.insertNewPermEnd(arg0_cast);
         case 5:
         return impl.getBookmarkEndArray(arg0_cast);
         case 6:
         return impl.getCustomXmlMoveToRangeEndArray(arg0_cast);
         case 7:
         return impl.insertNewCustomXmlMoveToRangeEnd(arg0_cast);
         case 8:
         return impl.getRArray(arg0_cast);
         case 9:
         return impl.insertNewR(arg0_cast);
         case 10:
         return impl.getSdtArray(arg0_cast);
         case 11:
         return impl.insertNewSdt(arg0_cast);
         case 12:
         return impl.getDelArray(arg0_cast);
         case 13:
         return impl.insertNewDel(arg0_cast);
         case 14:
         return impl.insertNewBookmarkEnd(arg0_cast);
         case 15:
         return impl.getCustomXmlMoveToRangeStartArray(arg0_cast);
         case 16:
         return impl.insertNewCustomXmlMoveToRangeStart(arg0_cast);
         case 17:
         return impl.getCustomXmlArray(arg0_cast);
         case 18:
         return impl.insertNewCustomXml(arg0_cast);
         case 19:
         return impl.getFldSimpleArray(arg0_cast);
         case 20:
         return impl.insertNewFldSimple(arg0_cast);
         case 21:
         return impl.getCommentRangeStartArray(arg0_cast);
         case 22:
         return impl.insertNewCommentRangeStart(arg0_cast);
         case 23:
         return impl.getBdoArray(arg0_cast);
         case 24:
         return impl.insertNewBdo(arg0_cast);
         case 25:
         return impl.getMoveFromArray(arg0_cast);
         case 26:
         return impl.insertNewMoveFrom(arg0_cast);
         case 27:
         return impl.getCustomXmlMoveFromRangeEndArray(arg0_cast);
         case 28:
         return impl.getCustomXmlMoveFromRangeStartArray(arg0_cast);
         // Catches all selectors not listed above, including negatives.
         default:
         return impl.insertNewCustomXmlMoveFromRangeStart(arg0_cast);
      }
   }
}
