/*
 * Wraps one CTSdtContentRowImpl as a Supplier, and the type code fixed at construction picks which
 * child-element list get() counts. The count is read live at each call, so the same instance gives
 * new results after children are added or removed. The result comes back boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtContentRowSizeSupplier implements Supplier {
    /**
     * Codes 0 to 26 each name one list, and every other value counts bookmarkStart. The lists are
     * in no particular order, so the code must match this switch exactly.
     */
    public final int type;
    public final CTSdtContentRowImpl target;

    public SdtContentRowSizeSupplier(CTSdtContentRowImpl cTSdtContentRowImpl, int i) {
        this.type = i;
        this.target = cTSdtContentRowImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // No argument is taken, so the only input is the type code. A wrong code quietly counts
        // the wrong list instead of failing.
        switch (this.type) {
            case 0:
                // A count is never negative and is 0 when no element of that kind exists.
                return Integer.valueOf(this.target.sizeOfInsArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfMoveToRangeStartArray());
            case 2:
                return Integer.valueOf(this.target.sizeOfOMathArray());
            case 3:
                return Integer.valueOf(this.target.sizeOfSdtArray());
            case 4:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveToRangeStartArray());
            case 5:
                return Integer.valueOf(this.target.sizeOfCommentRangeEndArray());
            case 6:
                return Integer.valueOf(this.target.sizeOfProofErrArray());
            case 7:
                return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeStartArray());
            case 8:
                return Integer.valueOf(this.target.sizeOfDelArray());
            case 9:
                // Counts table-row children. For example, a row holding three tr elements gives 3
                // for code 9.
                return Integer.valueOf(this.target.sizeOfTrArray());
            case 10:
                return Integer.valueOf(this.target.sizeOfMoveToRangeEndArray());
            case 11:
                return Integer.valueOf(this.target.sizeOfCustomXmlArray());
            case 12:
                return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeEndArray());
            case 13:
                return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeEndArray());
            case 14:
                return Integer.valueOf(this.target.sizeOfOMathParaArray());
            case 15:
                return Integer.valueOf(this.target.sizeOfMoveFromRangeEndArray());
            case 16:
                return Integer.valueOf(this.target.sizeOfMoveFromRangeStartArray());
            case 17:
                // Comment range starts use code 17, and their ends use code 5.
                return Integer.valueOf(this.target.sizeOfCommentRangeStartArray());
            case 18:
                return Integer.valueOf(this.target.sizeOfMoveToArray());
            case 19:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveToRangeEndArray());
            case 20:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeEndArray());
            case 21:
                return Integer.valueOf(this.target.sizeOfPermStartArray());
            case 22:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeStartArray());
            case 23:
                // Bookmark ends use code 23, and bookmark starts are reached through the default
                // branch.
                return Integer.valueOf(this.target.sizeOfBookmarkEndArray());
            case 24:
                return Integer.valueOf(this.target.sizeOfMoveFromArray());
            case 25:
                return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeStartArray());
            case 26:
                return Integer.valueOf(this.target.sizeOfPermEndArray());
            default:
                // Reached for any code other than 0 to 26. For example, a row with two
                // bookmarkStart children and code 27 or -1 both give 2.
                return Integer.valueOf(this.target.sizeOfBookmarkStartArray());
        }
    }
}
