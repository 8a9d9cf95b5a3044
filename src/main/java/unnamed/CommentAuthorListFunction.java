/*
 * Exposes indexed access to a presentation comment-author list as a Function on an Integer index.
 * Kind 0 returns the existing author at that index. Any other kind inserts a new author at that
 * index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;

public final class CommentAuthorListFunction implements Function {
    public final int kind;
    public final CTCommentAuthorListImpl authorList;

    public CommentAuthorListFunction(CTCommentAuthorListImpl authorList, int kind) {

        this.kind = kind;
        this.authorList = authorList;
    }

    @Override
    public final Object apply(Object item) {
        CTCommentAuthorListImpl authors = this.authorList;
        int index = ((Integer)item).intValue();
        switch (this.kind) {
            case 0 :
                return authors.getCmAuthorArray(index);
            default :
                return authors.insertNewCmAuthor(index);
        }
    }
}
