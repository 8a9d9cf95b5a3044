/*
 * Yields either the static b method's result or the bounds of a stored poly-draw record, depending
 * on the selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfDraw;

public final class EmfPolyDrawSupplier implements Supplier {
  public final int opcode;
  public final HemfDraw.EmfPolyDraw target;

  public EmfPolyDrawSupplier(final HemfDraw.EmfPolyDraw arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final Object get() {
    final int arg = this.opcode;
    // Only 0 takes the static method path; every other value returns getBounds().
    if(arg == 0) {
      final HemfDraw.EmfPolyDraw this2 = this.target;
      return HemfDraw.EmfPolyDraw.b(this2);
    }
    return this.target.getBounds();
  }
}
