/*
 * Returns either the tab-stop list of a stored tab-stop property collection or the result of its
 * static a method, depending on the selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.HSLFTabStopPropCollection;

public final class TabStopsSupplier implements Supplier {
  public final int opcode;
  public final HSLFTabStopPropCollection target;

  public TabStopsSupplier(final HSLFTabStopPropCollection arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final Object get() {
    final int arg = this.opcode;
    final HSLFTabStopPropCollection this2 = this.target;
    // Only 0 calls a; any other value, such as 1, returns getTabStops(), so getting both results
    // needs two instances.
    switch (arg) {
      default: {
        return this2.getTabStops();
      }
      case 0: {
        return HSLFTabStopPropCollection.a(this2);
      }
    }
  }
}
