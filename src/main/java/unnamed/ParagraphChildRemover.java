/*
 * Turns a paragraph element into an index-taking Consumer. accept() unboxes its argument to an int
 * and removes the child at that index from one of the paragraph's repeated child lists, and the
 * selector given at construction fixes which list. Because the selector is final, one instance
 * serves only one child kind. Nothing is returned, so callers see the effect only in the paragraph
 * itself.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphChildRemover implements Consumer {
  /**
   * Fixed per instance: 0 targets bookmark ends, 1 to 28 target the kinds named in the switch, and
   * any value outside 0 to 28 falls to the default branch, which removes an oMath element.
   */
  public final int opcode;
  public final CTPImpl target;

  public ParagraphChildRemover(final CTPImpl arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final void accept(final Object arg) {
    final int arg2 = this.opcode;
    final CTPImpl this2 = this.target;
    // The argument must be a non-null Integer: null throws NullPointerException while unboxing and
    // any other type throws ClassCastException, both before any removal happens.
    final int arg3 = (int)arg;
    // Example: an instance built with selector 26 and given 3 calls removeBookmarkStart(3), while
    // selector 0 with the same argument calls removeBookmarkEnd(3). Start and end markers are
    // separate child kinds with separate selectors, so removing both needs two instances.
    switch (arg2) {
      default: {
        this2.removeOMath(arg3);
        break;
      }
      case 1: {
        this2.removeMoveToRangeStart(arg3);
        break;
      }
      case 2: {
        this2.removeCustomXmlInsRangeStart(arg3);
        break;
      }
      case 3: {
        this2.removeCustomXmlDelRangeStart(arg3);
        break;
      }
      case 4: {
        this2.removeCustomXmlMoveToRangeEnd(arg3);
        break;
      }
      case 5: {
        this2.removeSdt(arg3);
        break;
      }
      case 6: {
        this2.removeBdo(arg3);
        break;
      }
      case 7: {
        this2.removeDir(arg3);
        break;
      }
      case 8: {
        this2.removeCommentRangeStart(arg3);
        break;
      }
      case 9: {
        this2.removeMoveFrom(arg3);
        break;
      }
      case 10: {
        this2.removeCustomXmlMoveToRangeStart(arg3);
        break;
      }
      case 11: {
        this2.removeCustomXmlDelRangeEnd(arg3);
        break;
      }
      case 12: {
        this2.removeSmartTag(arg3);
        break;
      }
      case 13: {
        this2.removeMoveTo(arg3);
        break;
      }
      case 14: {
        this2.removeMoveFromRangeEnd(arg3);
        break;
      }
      case 15: {
        this2.removeFldSimple(arg3);
        break;
      }
      case 16: {
        this2.removeIns(arg3);
        break;
      }
      case 17: {
        this2.removeHyperlink(arg3);
        break;
      }
      case 18: {
        this2.removeSubDoc(arg3);
        break;
      }
      case 19: {
        this2.removeMoveFromRangeStart(arg3);
        break;
      }
      case 20: {
        this2.removeCustomXmlMoveFromRangeStart(arg3);
        break;
      }
      case 21: {
        this2.removeCustomXml(arg3);
        break;
      }
      case 22: {
        this2.removeCustomXmlInsRangeEnd(arg3);
        break;
      }
      case 23: {
        this2.removeOMathPara(arg3);
        break;
      }
      case 24: {
        this2.removePermEnd(arg3);
        break;
      }
      case 25: {
        this2.removeCommentRangeEnd(arg3);
        break;
      }
      case 26: {
        this2.removeBookmarkStart(arg3);
        break;
      }
      case 27: {
        this2.removeMoveToRangeEnd(arg3);
        break;
      }
      case 28: {
        this2.removePermStart(arg3);
        break;
      }
      case 0: {
        this2.removeBookmarkEnd(arg3);
        break;
      }
    }
  }
}
