/*
 * Wraps one indexed setter of a word-processing comment XML bean as a BiConsumer that takes an
 * Integer index and a replacement element. The selector fixes which child array of the comment is
 * written, and each call overwrites the element at the given index in that array with the second
 * argument. The second argument is cast to the type that setter expects, so the caller must pair
 * each selector with a matching element type.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentSetterConsumer implements BiConsumer {
   /**
    * Values 0 to 27 pick specific setters; any other value, including negatives, falls through to
    * setCommentRangeEndArray.
    */
   public final int selector;
   public final CTCommentImpl comment;

   public CommentSetterConsumer(CTCommentImpl ctCommentImpl, int i) {
      this.selector = i;
      this.comment = ctCommentImpl;
   }

   @Override
   public final void accept(Object obj, Object obj2) {
      // The index is unboxed before the switch, so a null or non-Integer first argument fails for
      // every selector.
      int intValue = ((Integer) obj).intValue();
      switch (this.selector) {
         case 0:
            // Arguments are evaluated before the call, so a second argument of the wrong type
            // throws ClassCastException before the comment is touched.
            this.comment.setBookmarkStartArray(intValue, (CTBookmark)obj2);
            break;
         case 1:
            // Several arrays share one element type: CTRunTrackChange serves moveFrom, ins, del
            // and moveTo. The cast alone therefore cannot catch an element sent to the wrong one
            // of these arrays.
            this.comment.setMoveFromArray(intValue, (CTRunTrackChange)obj2);
            break;
         case 2:
            this.comment.setProofErrArray(intValue, (CTProofErr)obj2);
            break;
         case 3:
            // CTMarkupRange likewise serves moveFromRangeEnd, bookmarkEnd, commentRangeStart,
            // moveToRangeEnd and commentRangeEnd, and CTMarkup and CTTrackChange each serve
            // several customXml range arrays.
            this.comment.setMoveFromRangeEndArray(intValue, (CTMarkupRange)obj2);
            break;
         case 4:
            this.comment.setBookmarkEndArray(intValue, (CTMarkupRange)obj2);
            break;
         case 5:
            this.comment.setOMathArray(intValue, (CTOMath)obj2);
            break;
         case 6:
            this.comment.setCustomXmlMoveToRangeEndArray(intValue, (CTMarkup)obj2);
            break;
         case 7:
            this.comment.setInsArray(intValue, (CTRunTrackChange)obj2);
            break;
         case 8:
            this.comment.setMoveToRangeStartArray(intValue, (CTMoveBookmark)obj2);
            break;
         case 9:
            this.comment.setCustomXmlDelRangeStartArray(intValue, (CTTrackChange)obj2);
            break;
         case 10:
            this.comment.setOMathParaArray(intValue, (CTOMathPara)obj2);
            break;
         case 11:
            this.comment.setSdtArray(intValue, (CTSdtBlock)obj2);
            break;
         case 12:
            this.comment.setAltChunkArray(intValue, (CTAltChunk)obj2);
            break;
         case 13:
            this.comment.setCustomXmlInsRangeEndArray(intValue, (CTMarkup)obj2);
            break;
         case 14:
            this.comment.setCommentRangeStartArray(intValue, (CTMarkupRange)obj2);
            break;
         case 15:
            this.comment.setPArray(intValue, (CTP)obj2);
            break;
         case 16:
            this.comment.setTblArray(intValue, (CTTbl)obj2);
            break;
         case 17:
            this.comment.setCustomXmlMoveFromRangeEndArray(intValue, (CTMarkup)obj2);
            break;
         case 18:
            this.comment.setCustomXmlInsRangeStartArray(intValue, (CTTrackChange)obj2);
            break;
         case 19:
            this.comment.setDelArray(intValue, (CTRunTrackChange)obj2);
            break;
         case 20:
            this.comment.setPermEndArray(intValue, (CTPerm)obj2);
            break;
         case 21:
            this.comment.setCustomXmlDelRangeEndArray(intValue, (CTMarkup)obj2);
            break;
         case 22:
            this.comment.setMoveToRangeEndArray(intValue, (CTMarkupRange)obj2);
            break;
         case 23:
            this.comment.setPermStartArray(intValue, (CTPermStart)obj2);
            break;
         case 24:
            this.comment.setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange)obj2);
            break;
         case 25:
            this.comment.setMoveFromRangeStartArray(intValue, (CTMoveBookmark)obj2);
            break;
         case 26:
            this.comment.setCustomXmlMoveToRangeStartArray(intValue, (CTTrackChange)obj2);
            break;
         case 27:
            this.comment.setMoveToArray(intValue, (CTRunTrackChange)obj2);
            break;
         default:
            // Reached by selector 28 and by every value outside 0 to 27.
            this.comment.setCommentRangeEndArray(intValue, (CTMarkupRange)obj2);
      }
   }
}
