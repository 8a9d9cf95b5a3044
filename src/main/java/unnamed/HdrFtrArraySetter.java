/*
 * Writes a value into position index of one of the repeated child lists of a header or footer
 * element, packaged as a BiConsumer of index and value. The selector fixed at construction picks
 * one of twenty-nine setters. Each branch casts the value to the exact type its setter takes.
 * Passing a value built for another list therefore throws ClassCastException before anything is
 * written.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrArraySetter implements BiConsumer {
  /**
   * 0 through 27 name specific setters. Every other value, negatives included, writes to the math
   * paragraph list.
   */
  public final int selector;
  public final CTHdrFtrImpl target;

  public HdrFtrArraySetter(CTHdrFtrImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

  @Override
  public final void accept(Object index, Object value) {
      // Arguments are evaluated left to right, so a non-Integer or null index fails on the first
      // cast before the value's type is checked. A null value passes its cast unchanged and
      // reaches the setter.
      switch(this.selector) {
      case 0:
         // The custom XML range end lists (cases 0, 7, 19 and 26) all take CTMarkup, so one such
         // value fits any of them.
         this.target.setCustomXmlMoveToRangeEndArray(((Integer)index).intValue(), (CTMarkup)value);
         return;
      case 1:
         // Bookmark, comment and move range ends take CTMarkupRange instead of CTMarkup. Keeping
         // these two groups apart matters when choosing a selector.
         this.target.setBookmarkEndArray(((Integer)index).intValue(), (CTMarkupRange)value);
         return;
      case 2:
         this.target.setCommentRangeEndArray(((Integer)index).intValue(), (CTMarkupRange)value);
         return;
      case 3:
         // CTRunTrackChange is shared by del, moveFrom, moveTo and ins (cases 3, 10, 14 and 24).
         this.target.setDelArray(((Integer)index).intValue(), (CTRunTrackChange)value);
         return;
      case 4:
         // Custom XML range starts (cases 4, 17, 20 and 25) take CTTrackChange, while the plain
         // move range starts in cases 5 and 8 take CTMoveBookmark.
         this.target.setCustomXmlMoveToRangeStartArray(((Integer)index).intValue(), (CTTrackChange)value);
         return;
      case 5:
         this.target.setMoveToRangeStartArray(((Integer)index).intValue(), (CTMoveBookmark)value);
         return;
      case 6:
         this.target.setOMathArray(((Integer)index).intValue(), (CTOMath)value);
         return;
      case 7:
         this.target.setCustomXmlDelRangeEndArray(((Integer)index).intValue(), (CTMarkup)value);
         return;
      case 8:
         this.target.setMoveFromRangeStartArray(((Integer)index).intValue(), (CTMoveBookmark)value);
         return;
      case 9:
         this.target.setBookmarkStartArray(((Integer)index).intValue(), (CTBookmark)value);
         return;
      case 10:
         this.target.setMoveFromArray(((Integer)index).intValue(), (CTRunTrackChange)value);
         return;
      case 11:
         // For example, selector 11 with index 0 and a CTP writes that paragraph at the first
         // position of the paragraph list.
         this.target.setPArray(((Integer)index).intValue(), (CTP)value);
         return;
      case 12:
         this.target.setProofErrArray(((Integer)index).intValue(), (CTProofErr)value);
         return;
      case 13:
         this.target.setMoveToRangeEndArray(((Integer)index).intValue(), (CTMarkupRange)value);
         return;
      case 14:
         this.target.setMoveToArray(((Integer)index).intValue(), (CTRunTrackChange)value);
         return;
      case 15:
         this.target.setAltChunkArray(((Integer)index).intValue(), (CTAltChunk)value);
         return;
      case 16:
         this.target.setPermEndArray(((Integer)index).intValue(), (CTPerm)value);
         return;
      case 17:
         this.target.setCustomXmlDelRangeStartArray(((Integer)index).intValue(), (CTTrackChange)value);
         return;
      case 18:
         this.target.setPermStartArray(((Integer)index).intValue(), (CTPermStart)value);
         return;
      case 19:
         this.target.setCustomXmlMoveFromRangeEndArray(((Integer)index).intValue(), (CTMarkup)value);
         return;
      case 20:
         this.target.setCustomXmlInsRangeStartArray(((Integer)index).intValue(), (CTTrackChange)value);
         return;
      case 21:
         this.target.setMoveFromRangeEndArray(((Integer)index).intValue(), (CTMarkupRange)value);
         return;
      case 22:
         this.target.setCommentRangeStartArray(((Integer)index).intValue(), (CTMarkupRange)value);
         return;
      case 23:
         this.target.setTblArray(((Integer)index).intValue(), (CTTbl)value);
         return;
      case 24:
         this.target.setInsArray(((Integer)index).intValue(), (CTRunTrackChange)value);
         return;
      case 25:
         this.target.setCustomXmlMoveFromRangeStartArray(((Integer)index).intValue(), (CTTrackChange)value);
         return;
      case 26:
         this.target.setCustomXmlInsRangeEndArray(((Integer)index).intValue(), (CTMarkup)value);
         return;
      case 27:
         this.target.setSdtArray(((Integer)index).intValue(), (CTSdtBlock)value);
         return;
      default:
         this.target.setOMathParaArray(((Integer)index).intValue(), (CTOMathPara)value);
      }
   }
}
