/*
 * Sets a view's start and end padding to one value and keeps its top and bottom padding.
 */
package unnamed;

import android.view.View;

public final class PaddingUpdater implements Runnable {
  public final View view;

  public final int paddingValue;

  public PaddingUpdater(View view, int paddingValue) {
    this.view = view;
    this.paddingValue = paddingValue;
  }

  @Override
  public final void run() {
    // The set call is skipped when both sides already equal paddingValue.
    if (view.getPaddingStart() != paddingValue
        || view.getPaddingEnd() != paddingValue) {
      view.setPaddingRelative(
          paddingValue, view.getPaddingTop(), paddingValue, view.getPaddingBottom());
    }
  }
}
