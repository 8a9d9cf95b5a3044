/*
 * Supplier that returns, as a boxed Integer, the current size of one child list of a smart-tag
 * run, with the list chosen by the ordinal.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunCounter implements Supplier<Object> {
  public final int ordinal;
  public final CTSmartTagRunImpl run;
  public SmartTagRunCounter(CTSmartTagRunImpl run, int ordinal) {
    this.ordinal = ordinal;
    this.run = run;
  }
  @Override
  public Object get() {
    int count = 0;
    // Ordinals 0 to 2 count move-to range ends, inserts and nested smart tags; any other value,
    // negatives included, counts deletions.
    switch (ordinal) {
      case 0:
        count = run.sizeOfCustomXmlMoveToRangeEndArray();
        break;
      case 1:
        count = run.sizeOfInsArray();
        break;
      case 2:
        count = run.sizeOfSmartTagArray();
        break;
      default:
        count = run.sizeOfDelArray();
        break;
    }
    return count;
  }
}
