/*
 * Reports, as a boxed Integer, how many child elements of one type a CTBdoContentRunImpl currently
 * holds, with kind selecting one of thirty element lists. The count is read on each get call, so
 * one supplier gives a fresh number after elements are added or removed.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class CTBdoContentRunCountSupplier implements Supplier {
    /**
     * Values 0 to 28 each map to one list; 29 and every value outside 0 to 28, including
     * negatives, fall through to the comment-range-end count. For example, 6 returns the dir count
     * and 15 the bdo count.
     */
    public final int kind;
    /**
     * The run is held by reference and is not copied, so the counts track its live state.
     */
    public final CTBdoContentRunImpl run;

    public CTBdoContentRunCountSupplier(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.kind = i;
        this.run = cTBdoContentRunImpl;
    }

    /**
     * Every branch boxes with Integer.valueOf, so the result is never null, and small counts share
     * cached Integer instances.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        CTBdoContentRunImpl cTBdoContentRunImpl = this.run;
        switch (i) {
            case 0:
                // Range starts and range ends are counted by separate kinds, so 21 and 0 give the
                // custom XML move-from start and end counts respectively.
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCustomXmlMoveFromRangeEndArray());
            case 1:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfMoveFromArray());
            case 2:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfProofErrArray());
            case 3:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfFldSimpleArray());
            case 4:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfHyperlinkArray());
            case 5:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfOMathParaArray());
            case 6:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfDirArray());
            case 7:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCustomXmlArray());
            case 8:
                // Revision lists are split as well: 8 counts insertions and 26 deletions, while 1
                // and 13 count the move-from and move-to containers.
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfInsArray());
            case 9:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfBookmarkStartArray());
            case 10:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCustomXmlInsRangeStartArray());
            case 11:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCustomXmlMoveToRangeEndArray());
            case 12:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfSubDocArray());
            case 13:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfMoveToArray());
            case 14:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCustomXmlDelRangeEndArray());
            case 15:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfBdoArray());
            case 16:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfMoveFromRangeStartArray());
            case 17:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCustomXmlDelRangeStartArray());
            case 18:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfBookmarkEndArray());
            case 19:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCommentRangeStartArray());
            case 20:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfMoveToRangeStartArray());
            case 21:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCustomXmlMoveFromRangeStartArray());
            case 22:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfPermStartArray());
            case 23:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfPermEndArray());
            case 24:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfSdtArray());
            case 25:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCustomXmlMoveToRangeStartArray());
            case 26:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfDelArray());
            case 27:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfMoveToRangeEndArray());
            case 28:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfSmartTagArray());
            default:
                // As the default branch, this turns an out-of-range kind such as 30 or -1 into the
                // comment-range-end count rather than an exception.
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfCommentRangeEndArray());
        }
    }
}
