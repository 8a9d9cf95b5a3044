/*
 * Turns one CTOMathArg element into an index-based Function over its child collections. A selector
 * fixed at construction picks which method each apply calls with the Integer argument: getXxxArray
 * methods return the child already at that index, and insertNewXxx methods create a child there
 * and return it. The element is held by reference, so each call works on its current content.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class OMathArgAccessor2 implements Function {
    /**
     * Values 0 to 28 each select a named method; every other value, negatives included, reaches
     * the default, which inserts an Acc child.
     */
    public final int kind;
    public final CTOMathArgImpl impl;

    public OMathArgAccessor2(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.kind = i;
        this.impl = cTOMathArgImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTOMathArgImpl cTOMathArgImpl = this.impl;
        // Unboxing precedes the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException for every selector.
        int intValue = (Integer) obj;
        // Getters and inserters for one child type are mostly adjacent, as 3 and 4 for D, but the
        // F getter is 5 and its inserter 14, the Acc getter is 28 with the inserter as default,
        // and 0 (SSup) and 27 (CommentRangeStart) only read. The index is passed on unchecked, so
        // out-of-range handling rests with the element.
        switch (i) {
            case 0:
                return cTOMathArgImpl.getSSupArray(intValue);
            case 1:
                return cTOMathArgImpl.getCustomXmlMoveFromRangeEndArray(intValue);
            case 2:
                return cTOMathArgImpl.insertNewCustomXmlMoveFromRangeEnd(intValue);
            case 3:
                return cTOMathArgImpl.getDArray(intValue);
            case 4:
                return cTOMathArgImpl.insertNewD(intValue);
            case 5:
                return cTOMathArgImpl.getFArray(intValue);
            case 6:
                return cTOMathArgImpl.getOMathParaArray(intValue);
            case 7:
                return cTOMathArgImpl.insertNewOMathPara(intValue);
            case 8:
                return cTOMathArgImpl.getBookmarkStartArray(intValue);
            case 9:
                return cTOMathArgImpl.insertNewBookmarkStart(intValue);
            case 10:
                return cTOMathArgImpl.getFuncArray(intValue);
            case 11:
                return cTOMathArgImpl.insertNewFunc(intValue);
            case 12:
                return cTOMathArgImpl.getMoveFromRangeStartArray(intValue);
            case 13:
                return cTOMathArgImpl.insertNewMoveFromRangeStart(intValue);
            case 14:
                return cTOMathArgImpl.insertNewF(intValue);
            case 15:
                return cTOMathArgImpl.getRadArray(intValue);
            case 16:
                return cTOMathArgImpl.insertNewRad(intValue);
            case 17:
                return cTOMathArgImpl.getMoveFromRangeEndArray(intValue);
            case 18:
                return cTOMathArgImpl.insertNewMoveFromRangeEnd(intValue);
            case 19:
                return cTOMathArgImpl.getNaryArray(intValue);
            case 20:
                return cTOMathArgImpl.insertNewNary(intValue);
            case 21:
                return cTOMathArgImpl.getDelArray(intValue);
            case 22:
                return cTOMathArgImpl.insertNewDel(intValue);
            case 23:
                return cTOMathArgImpl.getBookmarkEndArray(intValue);
            case 24:
                return cTOMathArgImpl.insertNewBookmarkEnd(intValue);
            case 25:
                return cTOMathArgImpl.getMoveToRangeStartArray(intValue);
            case 26:
                return cTOMathArgImpl.insertNewMoveToRangeStart(intValue);
            case 27:
                return cTOMathArgImpl.getCommentRangeStartArray(intValue);
            case 28:
                return cTOMathArgImpl.getAccArray(intValue);
            default:
                return cTOMathArgImpl.insertNewAcc(intValue);
        }
    }
}
