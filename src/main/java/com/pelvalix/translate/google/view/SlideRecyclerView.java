/*
 * A RecyclerView whose rows can be swiped left to reveal a menu. Each row must be a ViewGroup;
 * when it has exactly two children, the second is the menu, and its width bounds how far the row's
 * content scrolls. onInterceptTouchEvent picks the touched row on down, closes any other open row
 * and takes over once motion is clearly horizontal. onTouchEvent then drags the row, and on
 * release it starts a Scroller animation that computeScroll advances until the row is fully open
 * or closed. The layout manager must be a LinearLayoutManager, since positions become child
 * indexes through it.
 */
package com.pelvalix.translate.google.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {

    /**
     * Minimum sideways travel, in pixels, before a drag counts as a swipe.
     */
    public final int touchSlop;

    /**
     * X of the previous move event, used to compute each drag step.
     */
    public float lastX;
    public float downX;
    public float downY;
    /**
     * Adapter position of the row under the finger, or AdapterView.INVALID_POSITION when no row is
     * being swiped.
     */
    public int slidingPosition;
    public VelocityTracker velocityTracker;
    public boolean isSliding;
    /**
     * Width of the touched row's menu; -1 means the row has no menu, which turns off dragging and
     * settling.
     */
    public int menuWidth;
    /**
     * Row touched most recently; it stays set after the gesture so that the next down or a plain
     * touch can close it.
     */
    public ViewGroup slidingItem;
    public final Scroller scroller;
    public Rect hitRect;

    /**
     * Notified both when a swipe starts and when it ends.
     */
    public ListMoveListen moveListener;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A new Scroller starts out finished, so computeScroll does nothing until a release starts
        // a settle.
        scroller = new Scroller(context);
    }

    @Override
    public final void computeScroll() {
        // Each frame moves the swiped row to the Scroller's current offset and requests another
        // frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            slidingItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle in progress, leaving the row where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                downX = lastX = x;
                downY = y;
                isSliding = false;
                slidingPosition = pointToPosition(x, y);

                if (slidingPosition != AdapterView.INVALID_POSITION) {
                    ViewGroup lastItem = slidingItem;
                    // Adapter position minus first visible position gives the child index; for
                    // example, position 12 with first visible 10 is child 2.
                    slidingItem = (ViewGroup) getChildAt(slidingPosition
                            - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());

                    if (lastItem == null) {
                        lastItem = slidingItem;
                    }
                    // Only one row stays open: touching a different row snaps the previous one
                    // shut.
                    if (slidingItem != lastItem && lastItem.getScrollX() != 0) {
                        lastItem.scrollTo(0, 0);
                    }

                    // The row content scrolls over its second child, so that child's width is the
                    // full open distance.
                    if (slidingItem.getChildCount() == 2) {
                        View delete = slidingItem.getChildAt(1);
                        menuWidth = delete.getWidth();
                    } else {
                        menuWidth = -1;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // Intercepts when the finger moves mainly sideways: either faster than 600 px/s
                // horizontally and faster than vertically, or at least touchSlop sideways and
                // farther than vertically. Returning true sends the rest of the gesture to
                // onTouchEvent.
                if ((Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)) // 判断是横向滑动
                        || (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY))) {
                    isSliding = true;
                    if(moveListener != null) {
                        moveListener.onMove();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releases the tracker when the gesture ends without a swipe; onTouchEvent obtains
                // a new one if it needs it.
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (isSliding && slidingPosition != AdapterView.INVALID_POSITION) {
            float x = event.getX();
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);

            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (menuWidth == -1) {
                        break;
                    }

                    float dx = lastX - x;
                    // dx is positive when the finger moves left. A step is applied only if the new
                    // offset stays within (0, menuWidth], and a step that would pass either end is
                    // dropped rather than clamped; e.g. menuWidth 200, scrollX 190 and dx 20 reach
                    // 210, so nothing moves.
                    if (slidingItem.getScrollX() + dx <= menuWidth && slidingItem.getScrollX() + dx > 0) {
                        slidingItem.scrollBy((int) dx, 0);
                    }
                    lastX = x;
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (menuWidth != -1) {
                        int scrollX = slidingItem.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        // Settle rules: a leftward fling faster than 600 px/s opens the row, a
                        // rightward one of at least 600 closes it, and otherwise the row opens if
                        // at least half is revealed. Example: menuWidth 200 and scrollX 120 give
                        // 120 >= 100, so it scrolls 80 px more over 80 ms.
                        if (velocityTracker.getXVelocity() < -600) {
                            scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, Math.abs(menuWidth - scrollX));
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else if (scrollX >= menuWidth / 2) {
                            scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, Math.abs(menuWidth - scrollX));
                        } else {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        }

                        invalidate();
                    }

                    // Swipe state is reset whether or not a settle started, so the next gesture
                    // begins fresh, while the row itself stays in slidingItem.
                    menuWidth = -1;
                    isSliding = false;
                    slidingPosition = AdapterView.INVALID_POSITION;
                    if(moveListener != null) {
                        moveListener.onMove();
                    }
                    if (velocityTracker != null) {
                        velocityTracker.clear();
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }
            return true;
        }

        // Any touch the list handles itself, such as a tap or a vertical scroll, closes the open
        // row at once.
        if (slidingItem != null && slidingItem.getScrollX() != 0) {
            slidingItem.scrollTo(0, 0);
        }
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return super.onTouchEvent(event);
    }

    private int pointToPosition(int x, int y) {
        if (getLayoutManager() == null) {
            return AdapterView.INVALID_POSITION;
        }

        int firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        if (hitRect == null) {
            hitRect = new Rect();
        }
        // Scans from the last child, the one drawn on top, skipping children that are not visible,
        // and returns first visible position plus the child index.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            child.getHitRect(hitRect);
            if (hitRect.contains(x, y)) {
                return firstVisiblePosition + i;
            }
        }
        return AdapterView.INVALID_POSITION;
    }

    public void setListMoveListen(ListMoveListen moveListen) {
        this.moveListener = moveListen;
    }
    public interface ListMoveListen{void onMove();}
}
