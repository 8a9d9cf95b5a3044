/*
 * Reports, as a Supplier, how many child elements of one kind a CTHyperlinkImpl holds, with the
 * kind picked by a mode fixed at construction. The count is taken when get is called, so it
 * follows later insertions and removals on the hyperlink. Modes 0 through 28 each name one child
 * array, and every other mode counts customXmlInsRangeEnd elements. Each count is boxed with
 * Integer.valueOf before being returned.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSizeSupplier implements Supplier {
    /**
     * Thirty distinct counts are reachable: one for each value from 0 through 28, plus the
     * default.
     */
    public final int mode;
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkSizeSupplier(CTHyperlinkImpl cTHyperlinkImpl, int i) {
        this.mode = i;
        this.hyperlink = cTHyperlinkImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.mode;
        CTHyperlinkImpl cTHyperlinkImpl = this.hyperlink;
        switch (i) {
            // Move-from tracking is split over three modes: moveFrom here, moveFromRangeStart in 2
            // and moveFromRangeEnd in 18. The moveTo range markers are modes 7 and 14.
            case 0:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfMoveFromArray());
            case 1:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfDelArray());
            case 2:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfMoveFromRangeStartArray());
            // Mode 3 counts hyperlinks nested inside this hyperlink, not the hyperlink itself.
            case 3:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfHyperlinkArray());
            case 4:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfInsArray());
            // Custom XML range markers are spread over modes 5, 10, 15, 16, 22, 24 and 25, plus
            // the default.
            case 5:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCustomXmlMoveToRangeStartArray());
            // Permission markers are paired across modes: end here at 6 and start at 17.
            case 6:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfPermEndArray());
            case 7:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfMoveToRangeStartArray());
            case 8:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfProofErrArray());
            case 9:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfSmartTagArray());
            case 10:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCustomXmlMoveToRangeEndArray());
            case 11:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfDirArray());
            case 12:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfSubDocArray());
            case 13:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfOMathArray());
            case 14:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfMoveToRangeEndArray());
            case 15:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCustomXmlDelRangeStartArray());
            case 16:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCustomXmlDelRangeEndArray());
            case 17:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfPermStartArray());
            case 18:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfMoveFromRangeEndArray());
            // Bookmark markers use 19 for start and 26 for end, and comment ranges use 28 for
            // start and 21 for end.
            case 19:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfBookmarkStartArray());
            case 20:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfRArray());
            case 21:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCommentRangeEndArray());
            case 22:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCustomXmlMoveFromRangeStartArray());
            case 23:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfSdtArray());
            case 24:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCustomXmlInsRangeStartArray());
            case 25:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCustomXmlMoveFromRangeEndArray());
            case 26:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfBookmarkEndArray());
            case 27:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfBdoArray());
            case 28:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCommentRangeStartArray());
            // Reached for any mode above 28 or below 0.
            default:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCustomXmlInsRangeEndArray());
        }
    }
}
