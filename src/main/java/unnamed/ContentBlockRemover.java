/*
 * Consumer that removes one child element, chosen by index, from a content-control content block.
 * The ordinal fixed at construction picks which of the block's 29 child lists is edited, so one
 * class can serve as many different removal callbacks. The ordinal picks the kind of child to
 * remove, and the consumed Integer picks which occurrence of that kind goes.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class ContentBlockRemover implements Consumer<Integer> {
  public final int ordinal;
  public final CTSdtContentBlockImpl block;
  public ContentBlockRemover(CTSdtContentBlockImpl block, int ordinal) {
    this.ordinal = ordinal;
    this.block = block;
  }
  @Override
  public void accept(Integer t) {
    switch (ordinal) {
      case 0:
        block.removeDel(t);
        break;
      case 1:
        block.removeTbl(t);
        break;
      case 2:
        block.removePermStart(t);
        break;
      case 3:
        block.removeCustomXmlMoveToRangeEnd(t);
        break;
      case 4:
        block.removeProofErr(t);
        break;
      case 5:
        block.removeMoveToRangeEnd(t);
        break;
      case 6:
        block.removeCustomXmlDelRangeEnd(t);
        break;
      case 7:
        block.removeOMath(t);
        break;
      case 8:
        block.removeMoveToRangeStart(t);
        break;
      case 9:
        block.removeBookmarkStart(t);
        break;
      case 10:
        block.removeP(t);
        break;
      case 11:
        block.removeCustomXmlInsRangeStart(t);
        break;
      case 12:
        block.removeCustomXmlInsRangeEnd(t);
        break;
      case 13:
        block.removeMoveFrom(t);
        break;
      case 14:
        block.removeCommentRangeEnd(t);
        break;
      case 15:
        block.removeMoveFromRangeStart(t);
        break;
      case 16:
        block.removeCustomXmlDelRangeStart(t);
        break;
      case 17:
        block.removeCustomXmlMoveToRangeStart(t);
        break;
      case 18:
        block.removeMoveFromRangeEnd(t);
        break;
      case 19:
        block.removeBookmarkEnd(t);
        break;
      case 20:
        block.removeCustomXml(t);
        break;
      case 21:
        block.removeCommentRangeStart(t);
        break;
      case 22:
        block.removeIns(t);
        break;
      case 23:
        block.removeMoveTo(t);
        break;
      case 24:
        block.removeCustomXmlMoveFromRangeEnd(t);
        break;
      case 25:
        block.removeCustomXmlMoveFromRangeStart(t);
        break;
      case 26:
        block.removePermEnd(t);
        break;
      case 27:
        block.removeSdt(t);
        break;
      // Any ordinal outside 0 to 27, negatives included, removes from the math-paragraph list.
      default:
        block.removeOMathPara(t);
    }
  }
}
