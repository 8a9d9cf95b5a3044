/*
 * Adapts a header or footer element into a Function from an Integer index to a child element.
 * Depending on the selector fixed at construction, apply either reads the existing child at that
 * index from one child list or inserts a new child there and returns it. Most kinds come as a read
 * and insert pair on adjacent selectors, for example 23 reads a paragraph and 24 inserts one,
 * while custom XML move-to range starts use 5 and 14 and proof errors use 0 and the default
 * branch.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrFunction2 implements Function {
    /**
     * Picks the operation; any value above 28 or below 0 reaches the default branch, which inserts
     * a proof error.
     */
    public final int selector;
    public final CTHdrFtrImpl hdrFtr;

    public HdrFtrFunction2(CTHdrFtrImpl cTHdrFtrImpl, int i) {
        this.selector = i;
        this.hdrFtr = cTHdrFtrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Read branches return an existing position, while insert branches add a child at the
        // given index, so applying selector 24 with 0 puts a new paragraph at the front of the
        // paragraph list.
        switch (this.selector) {
            case 0:
                // A null argument throws NullPointerException and a non-Integer argument throws
                // ClassCastException before any element is touched.
                return this.hdrFtr.getProofErrArray(((Integer) obj).intValue());
            case 1:
                return this.hdrFtr.getCustomXmlMoveToRangeEndArray(((Integer) obj).intValue());
            case 2:
                return this.hdrFtr.insertNewCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
            case 3:
                return this.hdrFtr.getBookmarkEndArray(((Integer) obj).intValue());
            case 4:
                return this.hdrFtr.insertNewBookmarkEnd(((Integer) obj).intValue());
            case 5:
                return this.hdrFtr.getCustomXmlMoveToRangeStartArray(((Integer) obj).intValue());
            case 6:
                return this.hdrFtr.getCommentRangeEndArray(((Integer) obj).intValue());
            case 7:
                return this.hdrFtr.insertNewCommentRangeEnd(((Integer) obj).intValue());
            case 8:
                return this.hdrFtr.getDelArray(((Integer) obj).intValue());
            case 9:
                return this.hdrFtr.insertNewDel(((Integer) obj).intValue());
            case 10:
                return this.hdrFtr.getMoveToRangeStartArray(((Integer) obj).intValue());
            case 11:
                return this.hdrFtr.insertNewMoveToRangeStart(((Integer) obj).intValue());
            case 12:
                return this.hdrFtr.getOMathArray(((Integer) obj).intValue());
            case 13:
                return this.hdrFtr.insertNewOMath(((Integer) obj).intValue());
            case 14:
                // Inserting a custom XML move-to range start sits here rather than next to its
                // reader at selector 5.
                return this.hdrFtr.insertNewCustomXmlMoveToRangeStart(((Integer) obj).intValue());
            case 15:
                return this.hdrFtr.getCustomXmlDelRangeEndArray(((Integer) obj).intValue());
            case 16:
                return this.hdrFtr.insertNewCustomXmlDelRangeEnd(((Integer) obj).intValue());
            case 17:
                return this.hdrFtr.getMoveFromRangeStartArray(((Integer) obj).intValue());
            case 18:
                return this.hdrFtr.insertNewMoveFromRangeStart(((Integer) obj).intValue());
            case 19:
                return this.hdrFtr.getBookmarkStartArray(((Integer) obj).intValue());
            case 20:
                return this.hdrFtr.insertNewBookmarkStart(((Integer) obj).intValue());
            case 21:
                return this.hdrFtr.getMoveFromArray(((Integer) obj).intValue());
            case 22:
                return this.hdrFtr.insertNewMoveFrom(((Integer) obj).intValue());
            case 23:
                return this.hdrFtr.getPArray(((Integer) obj).intValue());
            case 24:
                return this.hdrFtr.insertNewP(((Integer) obj).intValue());
            case 25:
                return this.hdrFtr.getMoveToRangeEndArray(((Integer) obj).intValue());
            case 26:
                return this.hdrFtr.insertNewMoveToRangeEnd(((Integer) obj).intValue());
            case 27:
                return this.hdrFtr.getMoveToArray(((Integer) obj).intValue());
            case 28:
                return this.hdrFtr.insertNewMoveTo(((Integer) obj).intValue());
            default:
                return this.hdrFtr.insertNewProofErr(((Integer) obj).intValue());
        }
    }
}
