/*
 * Guava supplier that hands its stored object to one of two static helpers on AbstractNetwork;
 * ordinal 0 selects the first helper and any other value the second.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkValueSupplier2 implements Supplier<Object> {
  public final int ordinal;
  public final Object value;
  public NetworkValueSupplier2(Object value, int ordinal) {
    this.value = value;
    this.ordinal = ordinal;
  }
  @Override
  public Object get() {
    if (this.ordinal == 0)
      return AbstractNetwork.d(this.value);
    return AbstractNetwork.e(this.value);
  }

}
