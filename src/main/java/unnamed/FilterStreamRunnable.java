/*
 * Adapts one of two static helpers of UncheckedFilterOutputStream to IORunnable, always applied to
 * the stream captured at construction. Selector 0 calls h, and any other value calls b.
 */
package unnamed;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class FilterStreamRunnable implements IORunnable {
  public final int selector;
  public final UncheckedFilterOutputStream stream;

  public FilterStreamRunnable(UncheckedFilterOutputStream stream, int selector) {
      this.selector = selector;
      this.stream = stream;
   }

  @Override
  public final void run() {
      switch(this.selector) {
      case 0:
         UncheckedFilterOutputStream.h(this.stream);
         return;
      default:
         UncheckedFilterOutputStream.b(this.stream);
      }
   }
}
