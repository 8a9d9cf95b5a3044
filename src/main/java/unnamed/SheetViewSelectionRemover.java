/*
 * Consumer that removes, by index, either a selection (ordinal 0) or a pivot selection (any other
 * ordinal) from a worksheet view; the index counts within that one list only.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionRemover implements Consumer<Integer> {
  public final int ordinal;
  public final CTSheetViewImpl view;
  public SheetViewSelectionRemover(CTSheetViewImpl view, int ordinal) {
    this.ordinal = ordinal;
    this.view = view;
  }
  @Override
  public void accept(Integer t) {
    if (ordinal == 0)
      view.removeSelection(t);
    else
      view.removePivotSelection(t);
  }
}
