/*
 * Wraps one CTBodyImpl and a selector so that a single Function class can stand for any of thirty
 * index-taking accessors on a document body. apply reads the selector and hands the integer
 * argument to the matching call. A get…Array call returns the existing child at that index, and an
 * insertNew… call adds a new child there and returns it. The switch alone fixes which number maps
 * to which method, so the code that builds an instance must pass the number for the call it wants.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class CTBodyIndexFunction implements Function {
   /**
    * Picks the delegated method: 0 to 28 match the cases below, and any other value, negative ones
    * included, falls to the default branch.
    */
   public final int selector;

   public final CTBodyImpl impl;

   public CTBodyIndexFunction(CTBodyImpl impl, int selector) {
      this.selector = selector;
      this.impl = impl;
   }

   @Override
   public final java.lang.Object apply(java.lang.Object arg0) {
      int selector = this.selector;
      CTBodyImpl impl = this.impl;
      // The cast and unboxing run before any branch. A null argument throws NullPointerException
      // and a non-Integer throws ClassCastException, whatever the selector.
      int arg0_cast = (java.lang.Integer) arg0;
      // Example: selector 19 with argument 0 returns impl.getPArray(0), the first paragraph child
      // of the body.
      switch (selector) {
         case 0:
         return impl.getCustomXmlMoveFromRangeStartArray(arg0_cast);
         case 1:
         return impl.getCommentRangeEndArray(arg0_cast);
         case 2:
         return impl.insertNewCommentRangeEnd(arg0_cast);
         case 3:
         return impl.getCustomXmlInsRangeStartArray(arg0_cast);
         case 4:
         return impl.insertNewCustomXmlInsRangeStart(arg0_cast);
         case 5:
         return impl.getSdtArray(arg0_cast);
         case 6:
         return impl.getCustomXmlMoveToRangeEndArray(arg0_cast);
         case 7:
         return impl.insertNewCustomXmlMoveToRangeEnd(arg0_cast);
         case 8:
         return impl.getCustomXmlDelRangeStartArray(arg0_cast);
         case 9:
         return impl.insertNewCustomXmlDelRangeStart(arg0_cast);
         case 10:
         return impl.getOMathParaArray(arg0_cast);
         case 11:
         return impl.insertNewOMathPara(arg0_cast);
         case 12:
         return impl.getMoveFromArray(arg0_cast);
         case 13:
         return impl.insertNewMoveFrom(arg0_cast);
         case 14:
         return impl.insertNewSdt(arg0_cast);
         case 15:
         return impl.getCommentRangeStartArray(arg0_cast);
         case 16:
         return impl.insertNewCommentRangeStart(arg0_cast);
         case 17:
         return impl.getProofErrArray(arg0_cast);
         case 18:
         return impl.insertNewProofErr(arg0_cast);
         case 19:
         return impl.getPArray(arg0_cast);
         case 20:
         return impl.insertNewP(arg0_cast);
         case 21:
         return impl.getMoveFromRangeStartArray(arg0_cast);
         case 22:
         return impl.insertNewMoveFromRangeStart(arg0_cast);
         case 23:
         return impl.getDelArray(arg0_cast);
         case 24:
         return impl.insertNewDel(arg0_cast);
         case 25:
         return impl.getPermEndArray(arg0_cast);
         case 26:
         return impl.insertNewPermEnd(arg0_cast);
         case 27:
         return impl.getOMathArray(arg0_cast);
         case 28:
         return impl.insertNewOMath(arg0_cast);
         // Reached for every selector outside 0 to 28, so a mistyped number silently inserts a
         // custom XML move-from range start.
         default:
         return impl.insertNewCustomXmlMoveFromRangeStart(arg0_cast);
      }
   }
}
