/*
 * Maps a boxed Integer index to a slide comment: mode 0 reads the existing one, and any other mode
 * inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;

public final class CommentListFunction2 implements Function {
    public final int mode;
    public final CTCommentListImpl commentList;

    public CommentListFunction2(CTCommentListImpl cTCommentListImpl, int i) {
        this.mode = i;
        this.commentList = cTCommentListImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        CTCommentListImpl cTCommentListImpl = this.commentList;
        int intValue = ((Integer) obj).intValue();
        // Reading needs an existing index, while inserting also accepts the list size, which
        // appends.
        switch (mode) {
            case 0:
                return cTCommentListImpl.getCmArray(intValue);
            default:
                return cTCommentListImpl.insertNewCm(intValue);
        }
    }
}
