/*
 * Supplies the current count of one child-element array of a text-box content bean, boxed as an
 * Integer. The variant chosen at construction picks which sizeOf accessor runs. The count is read
 * on every get call, so it reflects elements added or removed after construction. Variants 0 to 28
 * each map to one array, and every other value reads the custom-XML delete-range-end array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentSizeSupplier implements Supplier {
    public final int variant;
    public final CTTxbxContentImpl content;

    public TxbxContentSizeSupplier(CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.variant = i;
        this.content = cTTxbxContentImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The case numbers follow no order in the element names, so callers must pass the exact
        // number for the array they want. For example, 0 counts tables, 15 paragraphs and 24
        // alternate-format chunks.
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.content.sizeOfTblArray());
            case 1:
                return Integer.valueOf(this.content.sizeOfCustomXmlInsRangeEndArray());
            case 2:
                return Integer.valueOf(this.content.sizeOfPermStartArray());
            case 3:
                return Integer.valueOf(this.content.sizeOfOMathParaArray());
            case 4:
                return Integer.valueOf(this.content.sizeOfMoveToArray());
            case 5:
                return Integer.valueOf(this.content.sizeOfSdtArray());
            case 6:
                return Integer.valueOf(this.content.sizeOfMoveToRangeStartArray());
            case 7:
                return Integer.valueOf(this.content.sizeOfInsArray());
            case 8:
                return Integer.valueOf(this.content.sizeOfMoveFromArray());
            case 9:
                return Integer.valueOf(this.content.sizeOfCustomXmlDelRangeStartArray());
            case 10:
                return Integer.valueOf(this.content.sizeOfCustomXmlMoveFromRangeEndArray());
            case 11:
                return Integer.valueOf(this.content.sizeOfBookmarkEndArray());
            case 12:
                return Integer.valueOf(this.content.sizeOfDelArray());
            case 13:
                return Integer.valueOf(this.content.sizeOfProofErrArray());
            case 14:
                return Integer.valueOf(this.content.sizeOfBookmarkStartArray());
            case 15:
                return Integer.valueOf(this.content.sizeOfPArray());
            case 16:
                return Integer.valueOf(this.content.sizeOfMoveFromRangeEndArray());
            case 17:
                return Integer.valueOf(this.content.sizeOfCustomXmlMoveToRangeStartArray());
            case 18:
                return Integer.valueOf(this.content.sizeOfOMathArray());
            case 19:
                return Integer.valueOf(this.content.sizeOfCustomXmlMoveToRangeEndArray());
            case 20:
                return Integer.valueOf(this.content.sizeOfMoveFromRangeStartArray());
            case 21:
                return Integer.valueOf(this.content.sizeOfCommentRangeEndArray());
            case 22:
                return Integer.valueOf(this.content.sizeOfCustomXmlInsRangeStartArray());
            case 23:
                return Integer.valueOf(this.content.sizeOfMoveToRangeEndArray());
            case 24:
                return Integer.valueOf(this.content.sizeOfAltChunkArray());
            case 25:
                return Integer.valueOf(this.content.sizeOfCustomXmlArray());
            case 26:
                return Integer.valueOf(this.content.sizeOfCustomXmlMoveFromRangeStartArray());
            case 27:
                return Integer.valueOf(this.content.sizeOfCommentRangeStartArray());
            case 28:
                return Integer.valueOf(this.content.sizeOfPermEndArray());
            // The default branch also receives negative and out-of-range variants, so it returns a
            // count rather than failing.
            default:
                return Integer.valueOf(this.content.sizeOfCustomXmlDelRangeEndArray());
        }
    }
}
