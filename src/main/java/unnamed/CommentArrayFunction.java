/*
 * Adapts a CTCommentImpl to a Function keyed by an Integer index. A fixed kind chooses between
 * reading the element of one child list at that index and inserting a new element of that list
 * there. The result is returned as Object, so callers cast it to the element type of the list they
 * asked for.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentArrayFunction implements Function {
    /**
     * A list's read and insert usually sit on neighbouring kinds, but not always. bookmarkEnd
     * reads at 5 and inserts at 14, and altChunk reads at 0 while its insert is the default
     * branch, taken for 29 and any other unlisted value.
     */
    public final int kind;
    public final CTCommentImpl comment;

    public CommentArrayFunction(CTCommentImpl comment, int kind) {
        this.kind = kind;
        this.comment = comment;
    }

    @Override
    public final Object apply(Object index) {
        // A null or non-Integer index fails here with NullPointerException or ClassCastException,
        // so no list on the comment is read or changed.
        int idx = (Integer) index;
        return switch (kind) {
            case 0 -> comment.getAltChunkArray(idx);
            case 1 -> comment.getBookmarkStartArray(idx);
            case 2 -> comment.insertNewBookmarkStart(idx);
            case 3 -> comment.getMoveFromArray(idx);
            case 4 -> comment.insertNewMoveFrom(idx);
            case 5 -> comment.getBookmarkEndArray(idx);
            case 6 -> comment.getProofErrArray(idx);
            case 7 -> comment.insertNewProofErr(idx);
            case 8 -> comment.getMoveFromRangeEndArray(idx);
            case 9 -> comment.insertNewMoveFromRangeEnd(idx);
            case 10 -> comment.getOMathArray(idx);
            case 11 -> comment.insertNewOMath(idx);
            case 12 -> comment.getCustomXmlMoveToRangeEndArray(idx);
            case 13 -> comment.insertNewCustomXmlMoveToRangeEnd(idx);
            case 14 -> comment.insertNewBookmarkEnd(idx);
            case 15 -> comment.getInsArray(idx);
            case 16 -> comment.insertNewIns(idx);
            case 17 -> comment.getMoveToRangeStartArray(idx);
            case 18 -> comment.insertNewMoveToRangeStart(idx);
            case 19 -> comment.getCustomXmlDelRangeStartArray(idx);
            case 20 -> comment.insertNewCustomXmlDelRangeStart(idx);
            case 21 -> comment.getOMathParaArray(idx);
            case 22 -> comment.insertNewOMathPara(idx);
            case 23 -> comment.getSdtArray(idx);
            case 24 -> comment.insertNewSdt(idx);
            case 25 -> comment.getCustomXmlInsRangeEndArray(idx);
            case 26 -> comment.insertNewCustomXmlInsRangeEnd(idx);
            case 27 -> comment.getCommentRangeStartArray(idx);
            case 28 -> comment.insertNewCommentRangeStart(idx);
            default -> comment.insertNewAltChunk(idx);
        };
    }
}
