/*
 * Reports, on demand, how many child elements of one kind a footnote or endnote element holds,
 * with a mode fixed at construction naming the kind. Modes 0 to 28 and the default each call a
 * different size method, 30 in all. The count is boxed as an Integer so it can be returned through
 * Supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FootnoteCountSupplier implements Supplier {
    /**
     * Mode numbers are not grouped by element kind. For example, 5 counts tables, 27 counts
     * paragraphs, and any value outside 0 to 28 counts sdt elements. Check the switch before
     * adding or reusing a number.
     */
    public final int mode;
    public final CTFtnEdnImpl footnote;

    public FootnoteCountSupplier(CTFtnEdnImpl cTFtnEdnImpl, int i) {
        this.mode = i;
        this.footnote = cTFtnEdnImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Receives the count from whichever case runs, not only the table count.
        int sizeOfTblArray;
        // The switch runs on every get call, so the count reflects the element as it is at that
        // moment, not when the supplier was built.
        switch (this.mode) {
            case 0:
                sizeOfTblArray = this.footnote.sizeOfAltChunkArray();
                break;
            case 1:
                sizeOfTblArray = this.footnote.sizeOfProofErrArray();
                break;
            case 2:
                sizeOfTblArray = this.footnote.sizeOfOMathArray();
                break;
            case 3:
                sizeOfTblArray = this.footnote.sizeOfBookmarkEndArray();
                break;
            case 4:
                sizeOfTblArray = this.footnote.sizeOfCustomXmlArray();
                break;
            case 5:
                sizeOfTblArray = this.footnote.sizeOfTblArray();
                break;
            case 6:
                sizeOfTblArray = this.footnote.sizeOfMoveToRangeStartArray();
                break;
            case 7:
                sizeOfTblArray = this.footnote.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 8:
                sizeOfTblArray = this.footnote.sizeOfCustomXmlMoveToRangeStartArray();
                break;
            case 9:
                sizeOfTblArray = this.footnote.sizeOfCustomXmlDelRangeEndArray();
                break;
            case 10:
                sizeOfTblArray = this.footnote.sizeOfOMathParaArray();
                break;
            case 11:
                sizeOfTblArray = this.footnote.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 12:
                sizeOfTblArray = this.footnote.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 13:
                sizeOfTblArray = this.footnote.sizeOfMoveFromRangeStartArray();
                break;
            case 14:
                sizeOfTblArray = this.footnote.sizeOfMoveToArray();
                break;
            case 15:
                sizeOfTblArray = this.footnote.sizeOfPermEndArray();
                break;
            case 16:
                sizeOfTblArray = this.footnote.sizeOfDelArray();
                break;
            case 17:
                sizeOfTblArray = this.footnote.sizeOfMoveToRangeEndArray();
                break;
            case 18:
                sizeOfTblArray = this.footnote.sizeOfMoveFromArray();
                break;
            case 19:
                sizeOfTblArray = this.footnote.sizeOfPermStartArray();
                break;
            case 20:
                sizeOfTblArray = this.footnote.sizeOfInsArray();
                break;
            case 21:
                sizeOfTblArray = this.footnote.sizeOfCommentRangeStartArray();
                break;
            case 22:
                sizeOfTblArray = this.footnote.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 23:
                sizeOfTblArray = this.footnote.sizeOfCommentRangeEndArray();
                break;
            case 24:
                sizeOfTblArray = this.footnote.sizeOfMoveFromRangeEndArray();
                break;
            case 25:
                sizeOfTblArray = this.footnote.sizeOfCustomXmlMoveFromRangeEndArray();
                break;
            case 26:
                sizeOfTblArray = this.footnote.sizeOfBookmarkStartArray();
                break;
            case 27:
                sizeOfTblArray = this.footnote.sizeOfPArray();
                break;
            case 28:
                sizeOfTblArray = this.footnote.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            // The default catches every value except 0 to 28, including negatives, so an
            // unexpected mode returns the sdt count rather than throwing.
            default:
                sizeOfTblArray = this.footnote.sizeOfSdtArray();
                break;
        }
        // Integer.valueOf may return a cached instance for small counts, so callers should compare
        // results with equals, not ==.
        return Integer.valueOf(sizeOfTblArray);
    }
}
