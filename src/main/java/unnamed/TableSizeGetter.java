/*
 * Supplier that reports, boxed as an Integer, how many children of one element type the stored
 * CTTblImpl holds, the kind code choosing the type. The count is read on every get, so it reflects
 * the table at call time rather than at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TableSizeGetter implements Supplier {
    public final int kind;
    public final CTTblImpl table;

    public TableSizeGetter(CTTblImpl cTTblImpl, int i) {
        this.kind = i;
        this.table = cTTblImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kinds map to: 0 custom XML ins range start, 1 custom XML move-to range start, 2 bookmark
        // end, 3 custom XML, 4 proof error, 5 comment range end, 6 move-to range start, 7 custom
        // XML ins range end, 8 del, 9 custom XML move-to range end, 10 move-from range start, 11
        // comment range start, 12 custom XML move-from range start, 13 perm end, 14 perm start, 15
        // ins, 16 move-to, 17 oMath, 18 move-to range end, 19 move-from range end, 20 sdt, 21
        // custom XML move-from range end, 22 tr, 23 custom XML del range start, 24 custom XML del
        // range end, 25 bookmark start, 26 move-from.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.table.sizeOfCustomXmlInsRangeStartArray());
            case 1:
                return Integer.valueOf(this.table.sizeOfCustomXmlMoveToRangeStartArray());
            case 2:
                return Integer.valueOf(this.table.sizeOfBookmarkEndArray());
            case 3:
                return Integer.valueOf(this.table.sizeOfCustomXmlArray());
            case 4:
                return Integer.valueOf(this.table.sizeOfProofErrArray());
            case 5:
                return Integer.valueOf(this.table.sizeOfCommentRangeEndArray());
            case 6:
                return Integer.valueOf(this.table.sizeOfMoveToRangeStartArray());
            case 7:
                return Integer.valueOf(this.table.sizeOfCustomXmlInsRangeEndArray());
            case 8:
                return Integer.valueOf(this.table.sizeOfDelArray());
            case 9:
                return Integer.valueOf(this.table.sizeOfCustomXmlMoveToRangeEndArray());
            case 10:
                return Integer.valueOf(this.table.sizeOfMoveFromRangeStartArray());
            case 11:
                return Integer.valueOf(this.table.sizeOfCommentRangeStartArray());
            case 12:
                return Integer.valueOf(this.table.sizeOfCustomXmlMoveFromRangeStartArray());
            case 13:
                return Integer.valueOf(this.table.sizeOfPermEndArray());
            case 14:
                return Integer.valueOf(this.table.sizeOfPermStartArray());
            case 15:
                return Integer.valueOf(this.table.sizeOfInsArray());
            case 16:
                return Integer.valueOf(this.table.sizeOfMoveToArray());
            case 17:
                return Integer.valueOf(this.table.sizeOfOMathArray());
            case 18:
                return Integer.valueOf(this.table.sizeOfMoveToRangeEndArray());
            case 19:
                return Integer.valueOf(this.table.sizeOfMoveFromRangeEndArray());
            case 20:
                return Integer.valueOf(this.table.sizeOfSdtArray());
            case 21:
                return Integer.valueOf(this.table.sizeOfCustomXmlMoveFromRangeEndArray());
            case 22:
                return Integer.valueOf(this.table.sizeOfTrArray());
            case 23:
                return Integer.valueOf(this.table.sizeOfCustomXmlDelRangeStartArray());
            case 24:
                return Integer.valueOf(this.table.sizeOfCustomXmlDelRangeEndArray());
            case 25:
                return Integer.valueOf(this.table.sizeOfBookmarkStartArray());
            case 26:
                return Integer.valueOf(this.table.sizeOfMoveFromArray());
            default:
                // Any kind outside 0 to 26, negatives included, counts oMathPara children; a table
                // lacking the chosen child type yields 0.
                return Integer.valueOf(this.table.sizeOfOMathParaArray());
        }
    }
}
