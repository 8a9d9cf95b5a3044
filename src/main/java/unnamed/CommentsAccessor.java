/*
 * Maps an int position to a comment in a Word comments part. Kind 0 reads the comment at that
 * position, and any other kind inserts a new comment there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;

public final class CommentsAccessor implements Function {

	public final int kind;
	public final CTCommentsImpl comments;

	public CommentsAccessor(final CTCommentsImpl cTCommentsImpl, final int kind) {
		this.kind = kind;
		comments = cTCommentsImpl;
	}

	@Override
	public final Object apply(Object obj) {
		final int intValue = (Integer) obj;
		return switch (this.kind) {
			case 0 -> comments.getCommentArray(intValue);
			default -> comments.insertNewComment(intValue);
		};
	}
}
