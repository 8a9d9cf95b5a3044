/*
 * Calls ViewLayoutHelper.apply with the view's width, read when run rather than when built,
 * together with the stored start angle, sweep angle and stroke width.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutRunnable implements Runnable {
  public final View view;
  public final int startAngle;
  public final int sweepAngle;
  public final int strokeWidth;

  public ViewLayoutRunnable(int startAngle, int sweepAngle, int strokeWidth, View view) {
    this.view = view;
    this.startAngle = startAngle;
    this.sweepAngle = sweepAngle;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public final void run() {
    int i = this.strokeWidth;
    View view = this.view;
    ViewLayoutHelper.apply(view, view.getWidth(), this.startAngle, this.sweepAngle, i);
  }
}
