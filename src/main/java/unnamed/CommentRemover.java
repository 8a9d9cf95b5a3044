/*
 * Removes one child element from a word-processing comment, picking the element list by the mode
 * fixed at construction and the position by the Integer passed to accept(). The 29 numbered cases
 * and the default cover 30 different remove calls, from bookmark and permission markers to
 * paragraphs, tables and revision ranges. A caller must therefore pair each instance with the list
 * whose indices it supplies.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentRemover implements Consumer {
// selects which element list accept() removes from
public final int mode;
public final CTCommentImpl comment;
public CommentRemover(CTCommentImpl comment, int mode) {
this.mode = mode;
this.comment = comment;
}
@Override
public final void accept(Object value) {
int mode = this.mode;
CTCommentImpl comment = this.comment;
// A non-Integer argument throws ClassCastException, and null throws NullPointerException on
// unboxing, before the comment is changed.
int index = (Integer)value;
switch(mode) {
case 0:
comment.removeBookmarkStart(index);
return;
case 1:
comment.removeMoveFrom(index);
return;
case 2:
comment.removeProofErr(index);
return;
case 3:
comment.removeMoveFromRangeEnd(index);
return;
case 4:
comment.removeOMath(index);
return;
case 5:
comment.removeCustomXmlMoveToRangeEnd(index);
return;
case 6:
comment.removeIns(index);
return;
case 7:
comment.removeMoveToRangeStart(index);
return;
case 8:
comment.removeBookmarkEnd(index);
return;
case 9:
comment.removeCustomXmlDelRangeStart(index);
return;
case 10:
comment.removeOMathPara(index);
return;
case 11:
comment.removeSdt(index);
return;
case 12:
comment.removeCustomXmlInsRangeEnd(index);
return;
case 13:
comment.removeCommentRangeStart(index);
return;
case 14:
comment.removeP(index);
return;
case 15:
comment.removeTbl(index);
return;
case 16:
comment.removeAltChunk(index);
return;
case 17:
comment.removeCustomXmlMoveFromRangeEnd(index);
return;
case 18:
comment.removeCustomXmlInsRangeStart(index);
return;
case 19:
comment.removeDel(index);
return;
case 20:
comment.removePermEnd(index);
return;
case 21:
comment.removeCustomXmlDelRangeEnd(index);
return;
case 22:
comment.removeMoveToRangeEnd(index);
return;
case 23:
comment.removeCustomXmlMoveFromRangeStart(index);
return;
case 24:
comment.removeCustomXml(index);
return;
case 25:
comment.removeMoveFromRangeStart(index);
return;
case 26:
comment.removeCustomXmlMoveToRangeStart(index);
return;
case 27:
comment.removePermStart(index);
return;
case 28:
comment.removeMoveTo(index);
return;
// Reached by any mode other than 0 to 28, so for example mode 29 or -1 removes a comment-range-end
// marker.
default:
comment.removeCommentRangeEnd(index);
}
}
}
