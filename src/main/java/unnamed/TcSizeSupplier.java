/*
 * Reports, on demand, how many elements one repeating child list of a CTTcImpl holds, boxed as an
 * Integer for the raw Supplier. The mode chosen at construction picks the list, and the size is
 * read from the target at each get() call, so later changes to its elements show up. Nothing else
 * is stored.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcSizeSupplier implements Supplier {
    public final int mode;
    public final CTTcImpl target;

    public TcSizeSupplier(CTTcImpl cTTcImpl, int i) {
        this.mode = i;
        this.target = cTTcImpl;
    }

    @Override
    public final Object get() {
        // Cases 0 to 28 plus the default cover 30 lists, each once. The numbers differ from
        // SmartTagRunSizeSupplier even for lists of the same name, such as Sdt at 28 here and 2
        // there, so modes cannot be shared between the two classes.
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveToRangeStartArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfMoveToRangeStartArray());
            case 2:
                return Integer.valueOf(this.target.sizeOfCustomXmlArray());
            case 3:
                return Integer.valueOf(this.target.sizeOfMoveToArray());
            case 4:
                // Tbl, P, AltChunk, Ins and Del are counted here but not in
                // SmartTagRunSizeSupplier, which in turn has lists this class lacks.
                return Integer.valueOf(this.target.sizeOfTblArray());
            case 5:
                return Integer.valueOf(this.target.sizeOfOMathArray());
            case 6:
                return Integer.valueOf(this.target.sizeOfCommentRangeStartArray());
            case 7:
                return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeStartArray());
            case 8:
                return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeEndArray());
            case 9:
                return Integer.valueOf(this.target.sizeOfProofErrArray());
            case 10:
                return Integer.valueOf(this.target.sizeOfAltChunkArray());
            case 11:
                return Integer.valueOf(this.target.sizeOfMoveToRangeEndArray());
            case 12:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeEndArray());
            case 13:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeStartArray());
            case 14:
                return Integer.valueOf(this.target.sizeOfPermStartArray());
            case 15:
                return Integer.valueOf(this.target.sizeOfDelArray());
            case 16:
                return Integer.valueOf(this.target.sizeOfPermEndArray());
            case 17:
                return Integer.valueOf(this.target.sizeOfCommentRangeEndArray());
            case 18:
                return Integer.valueOf(this.target.sizeOfMoveFromRangeEndArray());
            case 19:
                return Integer.valueOf(this.target.sizeOfBookmarkEndArray());
            case 20:
                return Integer.valueOf(this.target.sizeOfOMathParaArray());
            case 21:
                return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeEndArray());
            case 22:
                return Integer.valueOf(this.target.sizeOfBookmarkStartArray());
            case 23:
                return Integer.valueOf(this.target.sizeOfInsArray());
            case 24:
                return Integer.valueOf(this.target.sizeOfMoveFromRangeStartArray());
            case 25:
                return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeStartArray());
            case 26:
                // For a target whose P list holds three elements, mode 26 returns Integer 3; an
                // empty list gives 0.
                return Integer.valueOf(this.target.sizeOfPArray());
            case 27:
                return Integer.valueOf(this.target.sizeOfCustomXmlMoveToRangeEndArray());
            case 28:
                return Integer.valueOf(this.target.sizeOfSdtArray());
            // Any mode outside 0 to 28, negative ones included, counts the MoveFrom list rather
            // than failing.
            default:
                return Integer.valueOf(this.target.sizeOfMoveFromArray());
        }
    }
}
