/*
 * Lets a CoordinatorLayout child be dragged and flung vertically. k watches touches to decide when
 * to claim the gesture and starts a VelocityTracker. v then turns moves into offset changes
 * through setHeaderTopBottomOffset. On release, v starts an OverScroller fling that FlingRunnable
 * advances once per animation frame until onFlingFinished. The active pointer, the last Y, the
 * tracker, the scroller and the pending runnable live in fields shared by these methods.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;

/**
 * Behavior that lets a view be dragged vertically and flung.
 *
 * @param <V> the View type
 */
public abstract class FlingBehavior<V extends View> extends n18<V> {
  private static final int INVALID_POINTER = -1;

  public int lastTouchY;

  public int activePointerId = INVALID_POINTER;
  /**
   * -1 means the slop has not been read yet; k fills it from ViewConfiguration on the first event.
   */
  public int touchSlop = INVALID_POINTER;
  public boolean isBeingDragged;

  public OverScroller scroller;

  public VelocityTracker velocityTracker;
  public FlingRunnable flingRunnable;

  public FlingBehavior() {
    super();
  }

  public FlingBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Passing the full int range as bounds makes the clamp a no-op, so the fling's position is
   * applied as it is.
   */
  public final void setHeaderOffset(CoordinatorLayout parent, View layout, int newOffset) {
    setHeaderTopBottomOffset(parent, (V) layout, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }

  /**
   * Called when a fling has ended.
   */
  public void onFlingFinished(
      CoordinatorLayout parent, @NonNull V layout) {
    // no-op
  }

  /**
   * Returns false here, so unless a subclass overrides it, k never starts a drag.
   */
  public boolean canDragView(@NonNull V view) {
    return false;
  }

  public int getMaxOffset(@NonNull V view) {
    return view.getHeight();
  }

  public int getMinOffset(@NonNull V view) {
    return -view.getHeight();
  }

  /**
   * Applies newOffset only when minOffset is nonzero and curOffset already lies in [minOffset,
   * maxOffset], clamping newOffset into that range, and returns curOffset minus the applied
   * offset. For example, with curOffset -10, newOffset -50 and range [-30, 0], the offset becomes
   * -30 and 20 is returned. Outside the range, or when nothing changes, it returns 0.
   */
  public int setHeaderTopBottomOffset(@NonNull CoordinatorLayout parent,
      @NonNull V header, int newOffset, int minOffset, int maxOffset) {
    final int curOffset = w();
    int consumed = 0;

    if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
      // If we have some scrolling range, and we're currently within the min and max
      // offsets, calculate a new offset
      newOffset = MathUtils.clamp(newOffset, minOffset, maxOffset);

      if (curOffset != newOffset) {
        final int interpolatedOffset = newOffset;

        // Update the offset, or keep it until the offset helper exists
        o18 offsetHelper = a;
        if (offsetHelper != null) {
          offsetHelper.b(interpolatedOffset);
        } else {
          b = interpolatedOffset;
        }

        // Update how much dy we have consumed
        consumed = curOffset - newOffset;
      }
    }
    return consumed;
  }

  @Override
  public final boolean k(
      @NonNull CoordinatorLayout parent,
      V child,
      @NonNull MotionEvent ev) {
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
    }

    final int action = ev.getActionMasked();

    // Shortcut since we're being dragged
    if (action == MotionEvent.ACTION_MOVE && isBeingDragged) {
      if (activePointerId == INVALID_POINTER) {
        return false;
      }

      final int pointerIndex = ev.findPointerIndex(activePointerId);
      if (pointerIndex == -1) {
        return false;
      }

      final int y = (int) ev.getY(pointerIndex);
      final int yDiff = Math.abs(y - lastTouchY);
      // Only movement beyond the touch slop from the last Y claims the move. With slop 8 and
      // lastTouchY 100, Y 109 returns true, while Y 105 falls through and is only recorded.
      if (yDiff > touchSlop) {
        lastTouchY = y;
        return true;
      }
    }

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = INVALID_POINTER;
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();
        // A drag starts only if the subclass allows it and the down event lies inside the child's
        // bounds.
        isBeingDragged = canDragView(child) && parent.isPointInChildBounds(child, x, y);
        if (isBeingDragged) {
          lastTouchY = y;
          activePointerId = ev.getPointerId(0);

          if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
          }

          // Touching down during a fling stops it and claims the gesture at once.
          if (scroller != null && !scroller.isFinished()) {
            // If a fling is still running, stop it now
            scroller.abortAnimation();
            return true;
          }
        }
        break;
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    return false;
  }

  @Override
  public final boolean v(@NonNull CoordinatorLayout parent,
      V layout,
      @NonNull MotionEvent ev) {
    boolean handled = false;

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_POINTER_UP: {
        // The other pointer takes over the drag
        final int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
        activePointerId = ev.getPointerId(newPointerIndex);
        lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5f);
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        final int pointerIndex = ev.findPointerIndex(activePointerId);
        if (pointerIndex == -1) {
          return false;
        }

        final int y = (int) ev.getY(pointerIndex);
        // dy is positive when the finger moves up. The requested offset is x() minus dy, bounded
        // to [getMinOffset(layout), 0].
        final int dy = lastTouchY - y;

        lastTouchY = y;

        final int minOffset = getMinOffset(layout);

        // Consume any scroll towards 0
        setHeaderTopBottomOffset(parent, layout, x() - dy, minOffset, 0);

        break;
      }
      case MotionEvent.ACTION_UP:
        if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
          // Units of 1000 give velocity in pixels per second.
          velocityTracker.computeCurrentVelocity(1000);
          final float yVel = velocityTracker.getYVelocity(activePointerId);

          // Fling within the drag range
          final int minOffset = -getMaxOffset(layout);
          final int maxOffset = 0;

          // A fling still posted from an earlier release is removed, so two runnables never drive
          // the scroller at once.
          if (flingRunnable != null) {
            layout.removeCallbacks(flingRunnable);
            flingRunnable = null;
          }

          if (scroller == null) {
            scroller = new OverScroller(layout.getContext());
          }

          final int startOffset = w();

          scroller.fling(
              0,
              startOffset, // curr
              0,
              Math.round(yVel), // velocity.
              0,
              0, // x
              minOffset,
              maxOffset); // y
          if (scroller.computeScrollOffset()) {
            flingRunnable = new FlingRunnable(parent, layout);
            // Post if we have scrolled
            layout.postOnAnimation(flingRunnable);
          } else {
            // If we, for some reason weren't allowed to scroll, then let's just
            // finish
            onFlingFinished(parent, layout);
          }
          handled = true;
        }
        // fall through
      case MotionEvent.ACTION_CANCEL: {
        // Reached on both release and cancel: drag state is reset and the tracker is recycled, so
        // the trailing addMovement below is skipped for these events.
        isBeingDragged = false;
        activePointerId = INVALID_POINTER;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      }
    }
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    // Returns true while a drag is active, or after a release that started a fling attempt.
    return isBeingDragged || handled;
  }

  /**
   * A {@link Runnable} which drives the fling animation of the view.
   */
  public final class FlingRunnable implements Runnable {
    @NonNull
    public final V view;
    @NonNull
    public final CoordinatorLayout parent;

    public FlingRunnable(@NonNull CoordinatorLayout parent, @NonNull V container) {
      this.view = container;
      this.parent = parent;
    }

    @Override
    public final void run() {
      // Each frame advances the scroller and applies its current Y. Once the scroller reports
      // finished, the runnable stops reposting and calls onFlingFinished.
      if (view != null && scroller != null) {
        if (scroller.computeScrollOffset()) {
          setHeaderOffset(parent, view, scroller.getCurrY());

          // Post ourselves so that we run on the next animation
          view.postOnAnimation(this);
        } else {
          onFlingFinished(parent, view);
        }
      }
    }
  }
}
