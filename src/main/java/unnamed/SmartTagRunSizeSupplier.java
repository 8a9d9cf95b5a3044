/*
 * Reports, on demand, how many elements one repeating child list of a CTSmartTagRunImpl holds,
 * boxed as an Integer for the raw Supplier. The mode fixed at construction picks the list, and the
 * count is read from the target each time get() runs, so elements added or removed after
 * construction show in later results. No count is stored.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunSizeSupplier implements Supplier {
    /**
     * Must stay in step with callers: each number names one list, and the numbering follows no
     * alphabetical or structural order.
     */
    public final int mode;
    public final CTSmartTagRunImpl target;

    public SmartTagRunSizeSupplier(CTSmartTagRunImpl cTSmartTagRunImpl, int i) {
        this.mode = i;
        this.target = cTSmartTagRunImpl;
    }

    @Override
    public final Object get() {
        // The 29 numbered cases plus the default cover 30 different lists with no repeats. For
        // example, with mode 6 and a target holding two Hyperlink elements, get() returns Integer
        // 2; with no such elements it returns 0.
        switch (this.mode) {
            case 0:
                // Integer.valueOf hands back cached instances only for small values, so == between
                // two results may hold for small counts and fail for counts above 127; compare
                // with equals or intValue.
                return Integer.valueOf(this.target.sizeOfFldSimpleArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfMoveFromRangeStartArray());
            case 2:
                return Integer.valueOf(this.target.sizeOfSdtArray());
            case 3:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeStartArray());
            case 4:
                return Integer.valueOf(this.target.sizeOfBookmarkEndArray());
            case 5:
                return Integer.valueOf(this.target.sizeOfBdoArray());
            case 6:
                return Integer.valueOf(this.target.sizeOfHyperlinkArray());
            case 7:
                return Integer.valueOf(this.target.sizeOfMoveToArray());
            case 8:
                return Integer.valueOf(this.target.sizeOfCommentRangeEndArray());
            case 9:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveToRangeStartArray());
            case 10:
                return Integer.valueOf(this.target.sizeOfCommentRangeStartArray());
            case 11:
                return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeStartArray());
            case 12:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeEndArray());
            case 13:
                return Integer.valueOf(this.target.sizeOfMoveToRangeStartArray());
            case 14:
                return Integer.valueOf(this.target.sizeOfMoveFromRangeEndArray());
            case 15:
                return Integer.valueOf(this.target.sizeOfProofErrArray());
            case 16:
                return Integer.valueOf(this.target.sizeOfOMathParaArray());
            case 17:
                return Integer.valueOf(this.target.sizeOfDirArray());
            case 18:
                return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeEndArray());
            case 19:
                return Integer.valueOf(this.target.sizeOfPermStartArray());
            case 20:
                return Integer.valueOf(this.target.sizeOfBookmarkStartArray());
            case 21:
                return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeEndArray());
            case 22:
                return Integer.valueOf(this.target.sizeOfMoveFromArray());
            case 23:
                return Integer.valueOf(this.target.sizeOfSubDocArray());
            case 24:
                return Integer.valueOf(this.target.sizeOfMoveToRangeEndArray());
            case 25:
                return Integer.valueOf(this.target.sizeOfOMathArray());
            case 26:
                return Integer.valueOf(this.target.sizeOfCustomXmlArray());
            case 27:
                return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeStartArray());
            case 28:
                return Integer.valueOf(this.target.sizeOfPermEndArray());
            // Any mode outside 0 to 28 counts the R list, so an unexpected mode yields a plausible
            // number instead of an error.
            default:
                return Integer.valueOf(this.target.sizeOfRArray());
        }
    }
}
