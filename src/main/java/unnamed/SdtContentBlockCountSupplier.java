/*
 * Supplies the current number of one kind of child element in a CTSdtContentBlockImpl, with a
 * selector fixed at construction choosing which list is counted. Nothing is cached: each get
 * queries impl again, so the result reflects edits made after the supplier was built.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockCountSupplier implements Supplier {
    /**
     * Selectors 0 to 27 pick a named list; 28 and every other value, negatives included, count
     * permEnd elements.
     */
    public final int type;
    public final CTSdtContentBlockImpl impl;

    public SdtContentBlockCountSupplier(CTSdtContentBlockImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int type = this.type;
        CTSdtContentBlockImpl impl = this.impl;
        // Lists by selector: p at 10, tbl at 1, sdt at 26, customXml at 20, oMath at 7, oMathPara
        // at 27, proofErr at 4, and del, ins, moveFrom and moveTo at 0, 22, 13 and 23. Start/end
        // pairs are: bookmark 8/19, commentRange 21/14, perm 2/default, moveToRange 9/5,
        // moveFromRange 17/18, customXmlInsRange 11/12, customXmlDelRange 15/6,
        // customXmlMoveToRange 16/3 and customXmlMoveFromRange 25/24.
        switch (type) {
            case 0:
                // Counts are boxed with Integer.valueOf, which reuses cached instances for small
                // values, so compare results with equals rather than ==.
                return Integer.valueOf(impl.sizeOfDelArray());
            case 1:
                return Integer.valueOf(impl.sizeOfTblArray());
            case 2:
                return Integer.valueOf(impl.sizeOfPermStartArray());
            case 3:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveToRangeEndArray());
            case 4:
                return Integer.valueOf(impl.sizeOfProofErrArray());
            case 5:
                return Integer.valueOf(impl.sizeOfMoveToRangeEndArray());
            case 6:
                return Integer.valueOf(impl.sizeOfCustomXmlDelRangeEndArray());
            case 7:
                return Integer.valueOf(impl.sizeOfOMathArray());
            case 8:
                return Integer.valueOf(impl.sizeOfBookmarkStartArray());
            case 9:
                return Integer.valueOf(impl.sizeOfMoveToRangeStartArray());
            case 10:
                return Integer.valueOf(impl.sizeOfPArray());
            case 11:
                return Integer.valueOf(impl.sizeOfCustomXmlInsRangeStartArray());
            case 12:
                return Integer.valueOf(impl.sizeOfCustomXmlInsRangeEndArray());
            case 13:
                return Integer.valueOf(impl.sizeOfMoveFromArray());
            case 14:
                return Integer.valueOf(impl.sizeOfCommentRangeEndArray());
            case 15:
                return Integer.valueOf(impl.sizeOfCustomXmlDelRangeStartArray());
            case 16:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveToRangeStartArray());
            case 17:
                return Integer.valueOf(impl.sizeOfMoveFromRangeStartArray());
            case 18:
                return Integer.valueOf(impl.sizeOfMoveFromRangeEndArray());
            case 19:
                return Integer.valueOf(impl.sizeOfBookmarkEndArray());
            case 20:
                return Integer.valueOf(impl.sizeOfCustomXmlArray());
            case 21:
                return Integer.valueOf(impl.sizeOfCommentRangeStartArray());
            case 22:
                return Integer.valueOf(impl.sizeOfInsArray());
            case 23:
                return Integer.valueOf(impl.sizeOfMoveToArray());
            case 24:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveFromRangeEndArray());
            case 25:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveFromRangeStartArray());
            case 26:
                return Integer.valueOf(impl.sizeOfSdtArray());
            case 27:
                return Integer.valueOf(impl.sizeOfOMathParaArray());
            default:
                return Integer.valueOf(impl.sizeOfPermEndArray());
        }
    }
}
