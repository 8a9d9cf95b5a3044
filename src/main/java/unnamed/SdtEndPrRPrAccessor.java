/*
 * Function over an end-properties element. Ordinal 0 returns the run-properties entry at the given
 * index; any other ordinal inserts a new entry at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;

public final class SdtEndPrRPrAccessor implements Function<Integer, Object> {
  public final int ordinal;
  public final CTSdtEndPrImpl endPr;
  public SdtEndPrRPrAccessor(CTSdtEndPrImpl endPr, int ordinal) {
    this.ordinal = ordinal;
    this.endPr = endPr;
  }
  @Override
  public Object apply(Integer t) {
    if (ordinal == 0)
      return endPr.getRPrArray(t);
    return endPr.insertNewRPr(t);
  }
}
