/*
 * Gives indexed access to the repeated children of a math argument node through one Function. The
 * Integer argument is a position, and kind picks both the child list and whether to fetch the
 * existing element there or insert a new one at that position and return it. Each call unboxes the
 * argument, so a null throws NullPointerException and a non-Integer throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Raw Function type: the caller gets back a plain Object and must cast it to the element type of
 * the list that kind selects.
 */
public final class MathArgElementAccessor implements Function {
   public final CTOMathArgImpl target;
   /**
    * Most lists use two adjacent kinds, the lower one fetching and the next one inserting, such as
    * 0 and 1 or 20 and 21. The pattern shifts at kind 6, which only inserts a comment range start
    * and has no fetching partner.
    */
   public final int kind;

   public MathArgElementAccessor(CTOMathArgImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object argument) {
      switch(this.kind) {
         case 0:
            return this.target.getCustomXmlInsRangeEndArray(((Integer)argument).intValue());
         case 1:
            return this.target.insertNewCustomXmlInsRangeEnd(((Integer)argument).intValue());
         case 2:
            return this.target.getCustomXmlMoveToRangeEndArray(((Integer)argument).intValue());
         case 3:
            return this.target.insertNewCustomXmlMoveToRangeEnd(((Integer)argument).intValue());
         case 4:
            return this.target.getHyperlinkArray(((Integer)argument).intValue());
         case 5:
            return this.target.insertNewHyperlink(((Integer)argument).intValue());
         case 6:
            return this.target.insertNewCommentRangeStart(((Integer)argument).intValue());
         case 7:
            return this.target.getGroupChrArray(((Integer)argument).intValue());
         case 8:
            return this.target.insertNewGroupChr(((Integer)argument).intValue());
         case 9:
            return this.target.getMoveToRangeEndArray(((Integer)argument).intValue());
         case 10:
            return this.target.insertNewMoveToRangeEnd(((Integer)argument).intValue());
         case 11:
            return this.target.getCustomXmlDelRangeStartArray(((Integer)argument).intValue());
         case 12:
            return this.target.insertNewCustomXmlDelRangeStart(((Integer)argument).intValue());
         case 13:
            return this.target.getBarArray(((Integer)argument).intValue());
         case 14:
            return this.target.insertNewBar(((Integer)argument).intValue());
         case 15:
            return this.target.getCustomXmlMoveToRangeStartArray(((Integer)argument).intValue());
         case 16:
            return this.target.insertNewCustomXmlMoveToRangeStart(((Integer)argument).intValue());
         case 17:
            return this.target.getCustomXmlDelRangeEndArray(((Integer)argument).intValue());
         case 18:
            return this.target.insertNewCustomXmlDelRangeEnd(((Integer)argument).intValue());
         // Kind 19 fetches LimUpp elements, but its inserting partner is kind 28, not 20.
         case 19:
            return this.target.getLimUppArray(((Integer)argument).intValue());
         case 20:
            return this.target.getSdtArray(((Integer)argument).intValue());
         case 21:
            return this.target.insertNewSdt(((Integer)argument).intValue());
         case 22:
            return this.target.getSPreArray(((Integer)argument).intValue());
         case 23:
            return this.target.insertNewSPre(((Integer)argument).intValue());
         case 24:
            return this.target.getInsArray(((Integer)argument).intValue());
         case 25:
            return this.target.insertNewIns(((Integer)argument).intValue());
         case 26:
            return this.target.getMoveFromArray(((Integer)argument).intValue());
         case 27:
            return this.target.insertNewMoveFrom(((Integer)argument).intValue());
         case 28:
            return this.target.insertNewLimUpp(((Integer)argument).intValue());
         // Every kind outside 0 to 28 lands here, so FldSimple elements can be fetched but never
         // inserted through this class.
         default:
            return this.target.getFldSimpleArray(((Integer)argument).intValue());
      }
   }
}
