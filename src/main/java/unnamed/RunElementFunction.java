/*
 * Maps an Integer position to a get or insert call on a stored CTRImpl, so index-based child
 * access of a math run can be passed around as a Function. The selector fixed at construction
 * picks both the child kind and the operation, and no single rule ties selector parity to get or
 * insert.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunElementFunction implements Function {
    public final int index;
    public final CTRImpl target;

    public RunElementFunction(CTRImpl cTRImpl, int i) {
        this.index = i;
        this.target = cTRImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        CTRImpl cTRImpl = this.target;
        // Unboxing precedes the switch, so a null input throws NullPointerException whatever the
        // selector.
        int intValue = ((Integer) obj).intValue();
        // For example, selector 12 with input 0 returns the Br at position 0, while selector 13
        // with input 0 inserts a new Br at position 0.
        switch (i) {
            // Separator at 0 and AnnotationRef at 27 have only a read case; no insert case exists
            // for them here.
            case 0:
                return cTRImpl.getSeparatorArray(intValue);
            case 1:
                return cTRImpl.getFootnoteRefArray(intValue);
            case 2:
                return cTRImpl.insertNewFootnoteRef(intValue);
            case 3:
                return cTRImpl.getDayShortArray(intValue);
            case 4:
                return cTRImpl.insertNewDayShort(intValue);
            // DayLong is read at selector 5 but inserted at 14, so a get and its matching insert
            // do not always sit side by side.
            case 5:
                return cTRImpl.getDayLongArray(intValue);
            case 6:
                return cTRImpl.getEndnoteReferenceArray(intValue);
            case 7:
                return cTRImpl.insertNewEndnoteReference(intValue);
            case 8:
                return cTRImpl.getEndnoteRefArray(intValue);
            case 9:
                return cTRImpl.insertNewEndnoteRef(intValue);
            case 10:
                return cTRImpl.getContinuationSeparatorArray(intValue);
            case 11:
                return cTRImpl.insertNewContinuationSeparator(intValue);
            case 12:
                return cTRImpl.getBrArray(intValue);
            case 13:
                return cTRImpl.insertNewBr(intValue);
            case 14:
                return cTRImpl.insertNewDayLong(intValue);
            case 15:
                return cTRImpl.getCommentReferenceArray(intValue);
            case 16:
                return cTRImpl.insertNewCommentReference(intValue);
            case 17:
                return cTRImpl.getMonthLongArray(intValue);
            case 18:
                return cTRImpl.insertNewMonthLong(intValue);
            case 19:
                return cTRImpl.getSymArray(intValue);
            case 20:
                return cTRImpl.insertNewSym(intValue);
            case 21:
                return cTRImpl.getTabArray(intValue);
            case 22:
                return cTRImpl.insertNewTab(intValue);
            case 23:
                return cTRImpl.getPtabArray(intValue);
            case 24:
                return cTRImpl.insertNewPtab(intValue);
            case 25:
                return cTRImpl.getContentPartArray(intValue);
            case 26:
                return cTRImpl.insertNewContentPart(intValue);
            case 27:
                return cTRImpl.getAnnotationRefArray(intValue);
            case 28:
                return cTRImpl.getDrawingArray(intValue);
            // Every selector from 29 upward, and every negative one, inserts a new Drawing.
            default:
                return cTRImpl.insertNewDrawing(intValue);
        }
    }
}
