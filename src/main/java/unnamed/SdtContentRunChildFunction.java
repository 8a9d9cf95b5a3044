/*
 * Function bound to one run-level content-control content element in WordprocessingML that maps an
 * integer position to a child element. Depending on the index fixed at construction, it either
 * reads an existing child of one kind or inserts a new one at that position. Kinds include runs,
 * insertions, deletions, bookmarks, comment ranges, move ranges, math, hyperlinks and proofing
 * marks.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunChildFunction implements Function {
   /**
    * Selector from 0 to 28; readers and inserters for a kind are usually adjacent, as with r at 23
    * and 24, but customXmlDelRangeStart is read at 5 and inserted at 14.
    */
   public final int index;
   public final CTSdtContentRunImpl content;

   public SdtContentRunChildFunction(CTSdtContentRunImpl cTSdtContentRunImpl, int n) {
      this.index = n;
      this.content = cTSdtContentRunImpl;
   }

   @Override
   public final Object apply(Object object) {
      int n = this.index;
      CTSdtContentRunImpl cTSdtContentRunImpl = this.content;
      // Unboxing happens before the switch, so a null argument throws NullPointerException and a
      // non-Integer throws ClassCastException, with no child read or created.
      int n2 = (Integer)object;
      switch (n) {
         case 0: {
            return cTSdtContentRunImpl.getCommentRangeEndArray(n2);
         }
         case 1: {
            return cTSdtContentRunImpl.getCustomXmlMoveFromRangeEndArray(n2);
         }
         case 2: {
            // Branches calling insertNew add a child to the element on every apply, so they must
            // not be used where a read is expected.
            return cTSdtContentRunImpl.insertNewCustomXmlMoveFromRangeEnd(n2);
         }
         case 3: {
            return cTSdtContentRunImpl.getInsArray(n2);
         }
         case 4: {
            return cTSdtContentRunImpl.insertNewIns(n2);
         }
         case 5: {
            return cTSdtContentRunImpl.getCustomXmlDelRangeStartArray(n2);
         }
         case 6: {
            return cTSdtContentRunImpl.getOMathParaArray(n2);
         }
         case 7: {
            return cTSdtContentRunImpl.insertNewOMathPara(n2);
         }
         case 8: {
            return cTSdtContentRunImpl.getSdtArray(n2);
         }
         case 9: {
            return cTSdtContentRunImpl.insertNewSdt(n2);
         }
         case 10: {
            return cTSdtContentRunImpl.getBookmarkStartArray(n2);
         }
         case 11: {
            return cTSdtContentRunImpl.insertNewBookmarkStart(n2);
         }
         case 12: {
            return cTSdtContentRunImpl.getDelArray(n2);
         }
         case 13: {
            return cTSdtContentRunImpl.insertNewDel(n2);
         }
         case 14: {
            return cTSdtContentRunImpl.insertNewCustomXmlDelRangeStart(n2);
         }
         case 15: {
            return cTSdtContentRunImpl.getMoveFromRangeStartArray(n2);
         }
         case 16: {
            return cTSdtContentRunImpl.insertNewMoveFromRangeStart(n2);
         }
         case 17: {
            return cTSdtContentRunImpl.getOMathArray(n2);
         }
         case 18: {
            return cTSdtContentRunImpl.insertNewOMath(n2);
         }
         case 19: {
            return cTSdtContentRunImpl.getCommentRangeStartArray(n2);
         }
         case 20: {
            return cTSdtContentRunImpl.insertNewCommentRangeStart(n2);
         }
         case 21: {
            return cTSdtContentRunImpl.getProofErrArray(n2);
         }
         case 22: {
            return cTSdtContentRunImpl.insertNewProofErr(n2);
         }
         case 23: {
            return cTSdtContentRunImpl.getRArray(n2);
         }
         case 24: {
            return cTSdtContentRunImpl.insertNewR(n2);
         }
         case 25: {
            return cTSdtContentRunImpl.getHyperlinkArray(n2);
         }
         case 26: {
            return cTSdtContentRunImpl.insertNewHyperlink(n2);
         }
         case 27: {
            return cTSdtContentRunImpl.getMoveFromRangeEndArray(n2);
         }
         case 28: {
            return cTSdtContentRunImpl.getCustomXmlMoveFromRangeStartArray(n2);
         }
      }
      // Any index outside 0 to 28 lands here, so an unexpected value inserts a
      // customXmlMoveFromRangeStart child rather than reading one.
      return cTSdtContentRunImpl.insertNewCustomXmlMoveFromRangeStart(n2);
   }
}
