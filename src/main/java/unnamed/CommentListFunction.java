/*
 * Wraps a comment list as a Function of an Integer index. Type 0 returns the comment at that
 * index; any other type inserts a new comment there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;

public final class CommentListFunction implements Function {
    public final int type;
    public final CTCommentListImpl commentList;

    public CommentListFunction(CTCommentListImpl cTCommentListImpl, int i) {
        this.type = i;
        this.commentList = cTCommentListImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        CTCommentListImpl cTCommentListImpl = this.commentList;
        // The argument is unboxed before the switch, so a null index throws in both modes.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTCommentListImpl.getCommentArray(intValue);
            default:
                return cTCommentListImpl.insertNewComment(intValue);
        }
    }
}
