/*
 * Each time get() runs, it reads one property of a stored extended-create-pen record, picked by a
 * selector fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;

public final class EmfExtCreatePenSupplier implements Supplier {
  public final int opcode;
  public final HemfMisc.EmfExtCreatePen target;

  public EmfExtCreatePenSupplier(final HemfMisc.EmfExtCreatePen arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final Object get() {
    final int arg = this.opcode;
    final HemfMisc.EmfExtCreatePen this2 = this.target;
    // 0 calls the static b method, 1 gives the brush style, 2 the hatch style, and any other
    // value, such as 3 or -1, gives the bitmap.
    switch (arg) {
      default: {
        return this2.getBitmap();
      }
      case 1: {
        return this2.getBrushStyle();
      }
      case 2: {
        return this2.getHatchStyle();
      }
      case 0: {
        return HemfMisc.EmfExtCreatePen.b(this2);
      }
    }
  }
}
