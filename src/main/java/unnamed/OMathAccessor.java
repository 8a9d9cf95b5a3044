/*
 * Turns one CTOMath element into an index-based Function over its child collections. A selector
 * fixed at construction picks which method of the element each apply calls with the Integer
 * argument: getXxxArray methods return the existing child at that index, and insertNewXxx methods
 * create a child at that index and return it. The element is held by reference, so every call
 * reads or changes its current content.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathAccessor implements Function {
    /**
     * Values 0 to 28 each select a named method; every other value, negatives included, reaches
     * the default, which inserts a MoveFromRangeEnd child.
     */
    public final int kind;
    public final CTOMathImpl impl;

    public OMathAccessor(CTOMathImpl cTOMathImpl, int i) {
        this.kind = i;
        this.impl = cTOMathImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTOMathImpl cTOMathImpl = this.impl;
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException whatever the selector.
        int intValue = (Integer) obj;
        // Most get and insert methods for one child type sit in adjacent cases, such as 1 and 2
        // for FldSimple, but not all: the Rad getter is 5 and its inserter 14, the
        // MoveFromRangeEnd getter is 28 with the inserter as default, and 0 and 27 have no
        // inserter. No bounds check is made on the index; it goes straight to the element.
        switch (i) {
            case 0:
                return cTOMathImpl.getCustomXmlArray(intValue);
            case 1:
                return cTOMathImpl.getFldSimpleArray(intValue);
            case 2:
                return cTOMathImpl.insertNewFldSimple(intValue);
            case 3:
                return cTOMathImpl.getPhantArray(intValue);
            case 4:
                return cTOMathImpl.insertNewPhant(intValue);
            case 5:
                return cTOMathImpl.getRadArray(intValue);
            case 6:
                return cTOMathImpl.getMArray(intValue);
            case 7:
                return cTOMathImpl.insertNewM(intValue);
            case 8:
                return cTOMathImpl.getMoveToArray(intValue);
            case 9:
                return cTOMathImpl.insertNewMoveTo(intValue);
            case 10:
                return cTOMathImpl.getCommentRangeEndArray(intValue);
            case 11:
                return cTOMathImpl.insertNewCommentRangeEnd(intValue);
            case 12:
                return cTOMathImpl.getCustomXmlInsRangeEndArray(intValue);
            case 13:
                return cTOMathImpl.insertNewCustomXmlInsRangeEnd(intValue);
            case 14:
                return cTOMathImpl.insertNewRad(intValue);
            case 15:
                return cTOMathImpl.getOMathParaArray(intValue);
            case 16:
                return cTOMathImpl.insertNewOMathPara(intValue);
            case 17:
                return cTOMathImpl.getBoxArray(intValue);
            case 18:
                return cTOMathImpl.insertNewBox(intValue);
            case 19:
                return cTOMathImpl.getInsArray(intValue);
            case 20:
                return cTOMathImpl.insertNewIns(intValue);
            case 21:
                return cTOMathImpl.getProofErrArray(intValue);
            case 22:
                return cTOMathImpl.insertNewProofErr(intValue);
            case 23:
                return cTOMathImpl.getBookmarkStartArray(intValue);
            case 24:
                return cTOMathImpl.insertNewBookmarkStart(intValue);
            case 25:
                return cTOMathImpl.getBookmarkEndArray(intValue);
            case 26:
                return cTOMathImpl.insertNewBookmarkEnd(intValue);
            case 27:
                return cTOMathImpl.getHyperlinkArray(intValue);
            case 28:
                return cTOMathImpl.getMoveFromRangeEndArray(intValue);
            default:
                return cTOMathImpl.insertNewMoveFromRangeEnd(intValue);
        }
    }
}
