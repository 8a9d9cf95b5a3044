package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentSizeSupplier implements Supplier {
    /**
     * Selectors 0 to 28 map to named arrays; anything else, negatives included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Only the reference is kept, so changes made to the comment elsewhere show up in later
     * counts.
     */
    public final CTCommentImpl comment;

    @Override
    public final Object get() {
        // Receives the count from the one branch that runs; its name matches only case 0.
        int sizeOfBookmarkStartArray;
        // The case order follows no sorting of names, so look numbers up here. Kind 0 counts
        // bookmark starts and kind 10 counts bookmark ends, so the two halves of a pair sit far
        // apart.
        switch (this.kind) {
            case 0:
                sizeOfBookmarkStartArray = this.comment.sizeOfBookmarkStartArray();
                break;
            case 1:
                sizeOfBookmarkStartArray = this.comment.sizeOfMoveFromArray();
                break;
            case 2:
                sizeOfBookmarkStartArray = this.comment.sizeOfProofErrArray();
                break;
            case 3:
                sizeOfBookmarkStartArray = this.comment.sizeOfMoveFromRangeEndArray();
                break;
            case 4:
                sizeOfBookmarkStartArray = this.comment.sizeOfOMathArray();
                break;
            case 5:
                sizeOfBookmarkStartArray = this.comment.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            case 6:
                sizeOfBookmarkStartArray = this.comment.sizeOfInsArray();
                break;
            case 7:
                sizeOfBookmarkStartArray = this.comment.sizeOfMoveToRangeStartArray();
                break;
            case 8:
                sizeOfBookmarkStartArray = this.comment.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 9:
                sizeOfBookmarkStartArray = this.comment.sizeOfOMathParaArray();
                break;
            case 10:
                sizeOfBookmarkStartArray = this.comment.sizeOfBookmarkEndArray();
                break;
            case 11:
                sizeOfBookmarkStartArray = this.comment.sizeOfSdtArray();
                break;
            case 12:
                sizeOfBookmarkStartArray = this.comment.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 13:
                sizeOfBookmarkStartArray = this.comment.sizeOfCommentRangeStartArray();
                break;
            case 14:
                sizeOfBookmarkStartArray = this.comment.sizeOfPArray();
                break;
            case 15:
                sizeOfBookmarkStartArray = this.comment.sizeOfTblArray();
                break;
            case 16:
                sizeOfBookmarkStartArray = this.comment.sizeOfCustomXmlMoveFromRangeEndArray();
                break;
            case 17:
                sizeOfBookmarkStartArray = this.comment.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 18:
                sizeOfBookmarkStartArray = this.comment.sizeOfAltChunkArray();
                break;
            case 19:
                sizeOfBookmarkStartArray = this.comment.sizeOfDelArray();
                break;
            case 20:
                sizeOfBookmarkStartArray = this.comment.sizeOfPermEndArray();
                break;
            case 21:
                sizeOfBookmarkStartArray = this.comment.sizeOfCustomXmlDelRangeEndArray();
                break;
            case 22:
                sizeOfBookmarkStartArray = this.comment.sizeOfMoveToRangeEndArray();
                break;
            case 23:
                sizeOfBookmarkStartArray = this.comment.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 24:
                sizeOfBookmarkStartArray = this.comment.sizeOfCustomXmlArray();
                break;
            case 25:
                sizeOfBookmarkStartArray = this.comment.sizeOfMoveFromRangeStartArray();
                break;
            case 26:
                sizeOfBookmarkStartArray = this.comment.sizeOfCustomXmlMoveToRangeStartArray();
                break;
            case 27:
                sizeOfBookmarkStartArray = this.comment.sizeOfMoveToArray();
                break;
            case 28:
                sizeOfBookmarkStartArray = this.comment.sizeOfCommentRangeEndArray();
                break;
            // Every unmatched selector, such as 29 or -7, counts the perm-start array. An
            // out-of-range kind therefore yields a plausible number rather than an error.
            default:
                sizeOfBookmarkStartArray = this.comment.sizeOfPermStartArray();
            
        }
        // Autoboxed to Integer, since the raw Supplier returns Object.
        return sizeOfBookmarkStartArray;
    }

    /**
     * Takes the element first and the selector second, the reverse of how the fields are declared.
     */
    public CommentSizeSupplier(CTCommentImpl cTCommentImpl, int n) {
        this.kind = n;
        this.comment = cTCommentImpl;
    }
}
