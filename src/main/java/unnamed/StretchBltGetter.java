/*
 * Supplier that reads one property of a stretched bitmap record, chosen by the ordinal: raster
 * operation, source bounds, destination bounds, or the target.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

public final class StretchBltGetter implements Supplier<Object> {
  public final int ordinal;
  public final HwmfFill.WmfDibStretchBlt stretch;
  public StretchBltGetter(HwmfFill.WmfDibStretchBlt stretch, int ordinal) {
    this.ordinal = ordinal;
    this.stretch = stretch;
  }
  @Override
  public Object get() {
    // Each case returns directly, so no break is needed; any unmatched ordinal falls out of the
    // switch to the target.
    switch (ordinal) {
      case 0:
        return stretch.getRasterOperation();
      case 1:
        return stretch.getSrcBounds();
      case 2:
        return stretch.getDstBounds();
    }
    return stretch.getTarget();
  }
}
