/*
 * Reads the count of one repeated child list of a header or footer element, chosen by kind at
 * construction. The count is read anew on each get, so it reflects inserts and removals made after
 * the supplier was built.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

// Supplies the size of the header/footer child array selected by kind.
public final class HdrFtrCountSupplier implements Supplier {
    public final CTHdrFtrImpl hdrFtr;
    /**
     * Fixed at construction; 0 through 28 name specific lists, and any other value, negatives
     * included, selects the table list.
     */
    public final int kind;

    public HdrFtrCountSupplier(CTHdrFtrImpl cTHdrFtrImpl, int i) {
        this.kind = i;
        this.hdrFtr = cTHdrFtrImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Holds the count from whichever branch ran; despite its name it carries every case's
        // result, not only the table count.
        int sizeOfTblArray;
        switch (this.kind) {
            // Kinds 0, 6, 10, 16, 19, 20, 24 and 25 count custom-XML range markers for move,
            // delete and insert tracking.
            case 0:
                sizeOfTblArray = this.hdrFtr.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            case 1:
                // Start and end markers sit in separate lists, so bookmarks (8 and 1), comment
                // ranges (22 and 2), permissions (17 and 15) and move ranges (4, 7, 12 and 21)
                // each need two or more kinds to cover both ends.
                sizeOfTblArray = this.hdrFtr.sizeOfBookmarkEndArray();
                break;
            case 2:
                sizeOfTblArray = this.hdrFtr.sizeOfCommentRangeEndArray();
                break;
            case 3:
                // Kinds 3, 9, 13 and 23 count tracked-change containers: deletions, move-from,
                // move-to and insertions.
                sizeOfTblArray = this.hdrFtr.sizeOfDelArray();
                break;
            case 4:
                sizeOfTblArray = this.hdrFtr.sizeOfMoveToRangeStartArray();
                break;
            case 5:
                sizeOfTblArray = this.hdrFtr.sizeOfOMathArray();
                break;
            case 6:
                sizeOfTblArray = this.hdrFtr.sizeOfCustomXmlDelRangeEndArray();
                break;
            case 7:
                sizeOfTblArray = this.hdrFtr.sizeOfMoveFromRangeStartArray();
                break;
            case 8:
                sizeOfTblArray = this.hdrFtr.sizeOfBookmarkStartArray();
                break;
            case 9:
                sizeOfTblArray = this.hdrFtr.sizeOfMoveFromArray();
                break;
            case 10:
                sizeOfTblArray = this.hdrFtr.sizeOfCustomXmlMoveToRangeStartArray();
                break;
            case 11:
                // Block content is kind 11 for paragraphs, 14 for alt chunks, 26 for structured
                // document tags, 27 for custom XML and the default for tables, while 5 and 28
                // count math objects and 18 proofing marks.
                sizeOfTblArray = this.hdrFtr.sizeOfPArray();
                break;
            case 12:
                sizeOfTblArray = this.hdrFtr.sizeOfMoveToRangeEndArray();
                break;
            case 13:
                sizeOfTblArray = this.hdrFtr.sizeOfMoveToArray();
                break;
            case 14:
                sizeOfTblArray = this.hdrFtr.sizeOfAltChunkArray();
                break;
            case 15:
                sizeOfTblArray = this.hdrFtr.sizeOfPermEndArray();
                break;
            case 16:
                sizeOfTblArray = this.hdrFtr.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 17:
                sizeOfTblArray = this.hdrFtr.sizeOfPermStartArray();
                break;
            case 18:
                sizeOfTblArray = this.hdrFtr.sizeOfProofErrArray();
                break;
            case 19:
                sizeOfTblArray = this.hdrFtr.sizeOfCustomXmlMoveFromRangeEndArray();
                break;
            case 20:
                sizeOfTblArray = this.hdrFtr.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 21:
                sizeOfTblArray = this.hdrFtr.sizeOfMoveFromRangeEndArray();
                break;
            case 22:
                sizeOfTblArray = this.hdrFtr.sizeOfCommentRangeStartArray();
                break;
            case 23:
                sizeOfTblArray = this.hdrFtr.sizeOfInsArray();
                break;
            case 24:
                sizeOfTblArray = this.hdrFtr.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 25:
                sizeOfTblArray = this.hdrFtr.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 26:
                sizeOfTblArray = this.hdrFtr.sizeOfSdtArray();
                break;
            case 27:
                sizeOfTblArray = this.hdrFtr.sizeOfCustomXmlArray();
                break;
            case 28:
                sizeOfTblArray = this.hdrFtr.sizeOfOMathParaArray();
                break;
            default:
                sizeOfTblArray = this.hdrFtr.sizeOfTblArray();
                break;
        }
        // Supplier returns Object, so the int is boxed; a header with no children of the chosen
        // kind yields 0.
        return Integer.valueOf(sizeOfTblArray);
    }
}
