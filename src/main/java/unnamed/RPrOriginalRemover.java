/*
 * Turns a run properties element into an index-taking Consumer. accept() unboxes its argument and
 * calls one remove... method on the stored element, and the selector given at construction picks
 * the property kind. It returns nothing, so the result shows only in the element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalRemover implements Consumer {
  /**
   * 0 removes sz, 1 to 28 remove the kinds named in the switch, and any other value, such as 29 or
   * -1, removes spacing.
   */
  public final int opcode;
  public final CTRPrOriginalImpl target;

  public RPrOriginalRemover(final CTRPrOriginalImpl arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final void accept(final Object arg) {
    final int arg2 = this.opcode;
    final CTRPrOriginalImpl this2 = this.target;
    // A null argument throws NullPointerException while unboxing and a non-Integer throws
    // ClassCastException, both before anything is removed.
    final int arg3 = (int)arg;
    // Related properties sit at unrelated numbers: sz is 0 but szCs is 25, and i is 28 but iCs is
    // 27, so removing such a pair takes two instances. For example, selector 25 with argument 0
    // calls removeSzCs(0).
    switch (arg2) {
      default: {
        this2.removeSpacing(arg3);
        break;
      }
      case 1: {
        this2.removePosition(arg3);
        break;
      }
      case 2: {
        this2.removeRStyle(arg3);
        break;
      }
      case 3: {
        this2.removeW(arg3);
        break;
      }
      case 4: {
        this2.removeBdr(arg3);
        break;
      }
      case 5: {
        this2.removeFitText(arg3);
        break;
      }
      case 6: {
        this2.removeSpecVanish(arg3);
        break;
      }
      case 7: {
        this2.removeLang(arg3);
        break;
      }
      case 8: {
        this2.removeDstrike(arg3);
        break;
      }
      case 9: {
        this2.removeB(arg3);
        break;
      }
      case 10: {
        this2.removeNoProof(arg3);
        break;
      }
      case 11: {
        this2.removeWebHidden(arg3);
        break;
      }
      case 12: {
        this2.removeEffect(arg3);
        break;
      }
      case 13: {
        this2.removeKern(arg3);
        break;
      }
      case 14: {
        this2.removeU(arg3);
        break;
      }
      case 15: {
        this2.removeSmallCaps(arg3);
        break;
      }
      case 16: {
        this2.removeEmboss(arg3);
        break;
      }
      case 17: {
        this2.removeHighlight(arg3);
        break;
      }
      case 18: {
        this2.removeCaps(arg3);
        break;
      }
      case 19: {
        this2.removeEastAsianLayout(arg3);
        break;
      }
      case 20: {
        this2.removeImprint(arg3);
        break;
      }
      case 21: {
        this2.removeCs(arg3);
        break;
      }
      case 22: {
        this2.removeShadow(arg3);
        break;
      }
      case 23: {
        this2.removeVanish(arg3);
        break;
      }
      case 24: {
        this2.removeVertAlign(arg3);
        break;
      }
      case 25: {
        this2.removeSzCs(arg3);
        break;
      }
      case 26: {
        this2.removeOMath(arg3);
        break;
      }
      case 27: {
        this2.removeICs(arg3);
        break;
      }
      case 28: {
        this2.removeI(arg3);
        break;
      }
      case 0: {
        this2.removeSz(arg3);
        break;
      }
    }
  }
}
