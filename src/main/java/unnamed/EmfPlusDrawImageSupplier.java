/*
 * Each get() call returns one value taken from a stored EMF+ draw-image record, and the selector
 * fixed at construction decides which accessor runs.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;

public final class EmfPlusDrawImageSupplier implements Supplier {
  public final int opcode;
  public final HemfPlusDraw.EmfPlusDrawImage target;

  public EmfPlusDrawImageSupplier(final HemfPlusDraw.EmfPlusDrawImage arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final Object get() {
    final int arg = this.opcode;
    final HemfPlusDraw.EmfPlusDrawImage this2 = this.target;
    // 0 returns the record's flags, and 1, 2 and 3 call the static d, b and a methods; any other
    // value, such as 4, falls through to c.
    switch (arg) {
      default: {
        return HemfPlusDraw.EmfPlusDrawImage.c(this2);
      }
      case 1: {
        return HemfPlusDraw.EmfPlusDrawImage.d(this2);
      }
      case 2: {
        return HemfPlusDraw.EmfPlusDrawImage.b(this2);
      }
      case 3: {
        return HemfPlusDraw.EmfPlusDrawImage.a(this2);
      }
      case 0: {
        return this2.getFlags();
      }
    }
  }
}
