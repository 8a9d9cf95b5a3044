/*
 * Adapts a SideSheetBehavior to the SwipeDismissCallback contract. It computes drag limits,
 * margins and dismiss decisions from the behavior's fields m, l, o and k, working on the right
 * margin and the right edge.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Drag callback for side sheet swipe dismiss.
 */
public final class SideSheetDragCallback extends SwipeDismissCallback {

  public final SideSheetBehavior<? extends View> sheetBehavior;

  public SideSheetDragCallback(SideSheetBehavior<? extends View> sheetBehavior) {
    this.sheetBehavior = sheetBehavior;
  }

  @Override
  public final int getSwipeDirection() {
    // Clamped at 0: with m=1000, l=300, o=20 the result is 680, and with m=100, l=300 it is 0.
    return Math.max(0, sheetBehavior.m - sheetBehavior.l - sheetBehavior.o);
  }

  @Override
  public final int getDragDirection() {
    return 0;
  }

  @Override
  public final int getPeekSize() {
    // Delegates to getSwipeDirection, so both methods always return the same value.
    int peekSize = getSwipeDirection();
    return peekSize;
  }

  @Override
  public final int getState() {
    return sheetBehavior.m;
  }

  @Override
  public final int getSwipeThreshold() {
    return sheetBehavior.m;
  }

  @Override
  public final float getViewWidth(int left) {
    // Maps left to a fraction: with m=1000 and getSwipeDirection()=680, left=840 gives 160/320 =
    // 0.5.
    return (sheetBehavior.m - left) / (float) (sheetBehavior.m - getSwipeDirection());
  }

  @Override
  public final int getViewLeft(CoordinatorLayout parent) {
    return parent.getRight();
  }

  @Override
  public final <V extends View> int getViewOffset(V view) {
    return view.getLeft() - sheetBehavior.o;
  }

  @Override
  public final int getMinLeftMargin(ViewGroup.MarginLayoutParams params) {
    return params.rightMargin;
  }

  @Override
  public final int getMaxLeftMargin(ViewGroup.MarginLayoutParams params) {
    return params.rightMargin;
  }

  @Override
  public final void setLeftMargin(ViewGroup.MarginLayoutParams params, int leftMargin) {
    params.rightMargin = leftMargin;
  }

  @Override
  public final void clampLeftMargin(
      ViewGroup.MarginLayoutParams params, int minLeftMargin, int maxLeftMargin) {
    // Writes the margin only when minLeftMargin is at most m, which keeps the stored right margin
    // non-negative; otherwise params stay unchanged.
    if (minLeftMargin <= sheetBehavior.m) {
      params.rightMargin = sheetBehavior.m - minLeftMargin;
    }
  }

  @Override
  public final boolean canSwipeDismiss(float xvel) {
    // Only a negative horizontal velocity qualifies.
    return xvel < 0;
  }

  @Override
  public final boolean canDismiss(View child) {
    // True once the child's left edge passes the midpoint between getSwipeDirection() and m.
    return child.getLeft() > (getSwipeDirection() + sheetBehavior.m) / 2;
  }

  @Override
  public final boolean isFlingDismiss(float xvel, float yvel) {
    // Requires motion that is mostly horizontal and faster than 500 in magnitude.
    return Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500.0F;
  }

  @Override
  public final boolean shouldDismiss(View child, float yvel) {
    return Math.abs(child.getRight() + yvel * sheetBehavior.k) > 0.5f;
  }
}
