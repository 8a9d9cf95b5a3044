/*
 * Removes the element at a given index from a stored spreadsheet rich-text string, taking it from
 * the phonetic runs when the selector is 0 and from the ordinary runs otherwise.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRemover implements Consumer {
  public final int opcode;
  public final CTRstImpl target;

  public RstRemover(final CTRstImpl arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final void accept(final Object arg) {
    final int arg2 = this.opcode;
    final CTRstImpl this2 = this.target;
    // The argument must be a non-null Integer; any selector other than 0, such as 1, calls
    // removeR.
    final int arg3 = (int)arg;
    switch (arg2) {
      default: {
        this2.removeR(arg3);
        break;
      }
      case 0: {
        this2.removeRPh(arg3);
        break;
      }
    }
  }
}
