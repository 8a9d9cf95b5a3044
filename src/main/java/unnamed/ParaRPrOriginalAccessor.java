/*
 * Turns a paragraph-mark run properties element into an index-taking Function. apply() unboxes its
 * argument to an int and passes it to one get...Array or insertNew... method, chosen by the
 * selector fixed at construction. The getters return the child at that position, and the insertNew
 * methods add a child there and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalAccessor implements Function {
  public final int opcode;
  public final CTParaRPrOriginalImpl target;

  public ParaRPrOriginalAccessor(final CTParaRPrOriginalImpl arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final Object apply(final Object arg) {
    final int arg2 = this.opcode;
    final CTParaRPrOriginalImpl this2 = this.target;
    // Unboxing throws NullPointerException for a null argument and ClassCastException for a
    // non-Integer one.
    final int arg3 = (int)arg;
    // Selectors come in getter/insert pairs: 1/2 caps, 3/4 rtl, 5/6 bCs, 7/8 position, 10/11
    // spacing, 12/13 b, 14/15 color and 0/9 i, while 16 and any other value (for example 17)
    // handle eastAsianLayout.
    switch (arg2) {
      default: {
        return this2.insertNewEastAsianLayout(arg3);
      }
      case 1: {
        return this2.getCapsArray(arg3);
      }
      case 2: {
        return this2.insertNewCaps(arg3);
      }
      case 3: {
        return this2.getRtlArray(arg3);
      }
      case 4: {
        return this2.insertNewRtl(arg3);
      }
      case 5: {
        return this2.getBCsArray(arg3);
      }
      case 6: {
        return this2.insertNewBCs(arg3);
      }
      case 7: {
        return this2.getPositionArray(arg3);
      }
      case 8: {
        return this2.insertNewPosition(arg3);
      }
      case 9: {
        return this2.insertNewI(arg3);
      }
      case 10: {
        return this2.getSpacingArray(arg3);
      }
      case 11: {
        return this2.insertNewSpacing(arg3);
      }
      case 12: {
        return this2.getBArray(arg3);
      }
      case 13: {
        return this2.insertNewB(arg3);
      }
      case 14: {
        return this2.getColorArray(arg3);
      }
      case 15: {
        return this2.insertNewColor(arg3);
      }
      case 16: {
        return this2.getEastAsianLayoutArray(arg3);
      }
      case 0: {
        return this2.getIArray(arg3);
      }
    }
  }
}
