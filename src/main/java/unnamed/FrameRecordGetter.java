/*
 * Each get() call supplies one field of a stored chart FrameRecord, chosen by the selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.FrameRecord;

public final class FrameRecordGetter implements Supplier {
  public final int opcode;
  public final FrameRecord target;

  public FrameRecordGetter(final FrameRecord arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final Object get() {
    final int arg = this.opcode;
    final FrameRecord this2 = this.target;
    // 0 gives the border type, 1 the options, 2 the auto-size flag, and any other value the
    // auto-position flag; primitive results are boxed to fit the Object return type.
    switch (arg) {
      default: {
        return this2.isAutoPosition();
      }
      case 1: {
        return this2.getOptions();
      }
      case 2: {
        return this2.isAutoSize();
      }
      case 0: {
        return this2.getBorderType();
      }
    }
  }
}
