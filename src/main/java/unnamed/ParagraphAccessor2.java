/*
 * Turns one CTP paragraph element into an index-based Function over its child collections. A
 * selector fixed at construction picks which method each apply calls with the Integer argument:
 * getXxxArray methods return the child already at that index, and insertNewXxx methods create one
 * there and return it. The paragraph is held by reference, so each call sees and changes its
 * current content.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphAccessor2 implements Function {
    /**
     * Values 0 to 28 each select a named method; every other value, negatives included, reaches
     * the default, which inserts a CustomXmlMoveFromRangeEnd child.
     */
    public final int kind;
    public final CTPImpl impl;

    public ParagraphAccessor2(CTPImpl cTPImpl, int i) {
        this.kind = i;
        this.impl = cTPImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTPImpl cTPImpl = this.impl;
        // Unboxing precedes the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException for every selector.
        int intValue = (Integer) obj;
        // Getters and inserters for one child type mostly sit side by side, as 0 and 1 for
        // MoveFromRangeEnd, but 2 (FldSimple) and 7 (CustomXmlMoveFromRangeStart) only insert, and
        // the getter at 20 pairs with the default inserter. The index goes to the element
        // unchecked.
        switch (i) {
            case 0:
                return cTPImpl.getMoveFromRangeEndArray(intValue);
            case 1:
                return cTPImpl.insertNewMoveFromRangeEnd(intValue);
            case 2:
                return cTPImpl.insertNewFldSimple(intValue);
            case 3:
                return cTPImpl.getInsArray(intValue);
            case 4:
                return cTPImpl.insertNewIns(intValue);
            case 5:
                return cTPImpl.getHyperlinkArray(intValue);
            case 6:
                return cTPImpl.insertNewHyperlink(intValue);
            case 7:
                return cTPImpl.insertNewCustomXmlMoveFromRangeStart(intValue);
            case 8:
                return cTPImpl.getSubDocArray(intValue);
            case 9:
                return cTPImpl.insertNewSubDoc(intValue);
            case 10:
                return cTPImpl.getMoveFromRangeStartArray(intValue);
            case 11:
                return cTPImpl.insertNewMoveFromRangeStart(intValue);
            case 12:
                return cTPImpl.getCustomXmlArray(intValue);
            case 13:
                return cTPImpl.insertNewCustomXml(intValue);
            case 14:
                return cTPImpl.getCustomXmlInsRangeEndArray(intValue);
            case 15:
                return cTPImpl.insertNewCustomXmlInsRangeEnd(intValue);
            case 16:
                return cTPImpl.getOMathParaArray(intValue);
            case 17:
                return cTPImpl.insertNewOMathPara(intValue);
            case 18:
                return cTPImpl.getPermEndArray(intValue);
            case 19:
                return cTPImpl.insertNewPermEnd(intValue);
            case 20:
                return cTPImpl.getCustomXmlMoveFromRangeEndArray(intValue);
            case 21:
                return cTPImpl.getCommentRangeEndArray(intValue);
            case 22:
                return cTPImpl.insertNewCommentRangeEnd(intValue);
            case 23:
                return cTPImpl.getBookmarkStartArray(intValue);
            case 24:
                return cTPImpl.insertNewBookmarkStart(intValue);
            case 25:
                return cTPImpl.getMoveToRangeEndArray(intValue);
            case 26:
                return cTPImpl.insertNewMoveToRangeEnd(intValue);
            case 27:
                return cTPImpl.getPermStartArray(intValue);
            case 28:
                return cTPImpl.insertNewPermStart(intValue);
            default:
                return cTPImpl.insertNewCustomXmlMoveFromRangeEnd(intValue);
        }
    }
}
