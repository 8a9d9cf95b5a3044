/*
 * Captures an EMF+ path record and an index, and on each get() passes both to one static method on
 * the path class, chosen by the selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusPath;

public final class EmfPlusPathSupplier implements Supplier {
  public final int opcode;
  public final HemfPlusPath.EmfPlusPath target;
  /**
   * Passed unchanged as the second argument of whichever method runs; no range check is done here.
   */
  public final int index;

  public EmfPlusPathSupplier(final HemfPlusPath.EmfPlusPath arg, final int arg2, final int arg3) {
    this.opcode = arg3;
    this.target = arg;
    this.index = arg2;
  }

  public final Object get() {
    final int arg = this.opcode;
    final int arg2 = this.index;
    final HemfPlusPath.EmfPlusPath this2 = this.target;
    // 0 uses b and 1 uses a; anything else, such as 2 or -1, uses e.
    switch (arg) {
      default: {
        return HemfPlusPath.EmfPlusPath.e(this2, arg2);
      }
      case 1: {
        return HemfPlusPath.EmfPlusPath.a(this2, arg2);
      }
      case 0: {
        return HemfPlusPath.EmfPlusPath.b(this2, arg2);
      }
    }
  }
}
