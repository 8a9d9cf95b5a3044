/*
 * Abstract strategy for swipe-to-dismiss. Subclasses supply the direction, thresholds, offsets and
 * the dismiss decision, while the defaults handle the left margin, the rightward-swipe test and
 * fling detection.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SwipeDismissCallback {
    public abstract boolean canDismiss(View view);

    public boolean canSwipeDismiss(float velocityX) {
        return velocityX > 0.0f;
    }

    public abstract void clampLeftMargin(ViewGroup.MarginLayoutParams leftParams, int minLeftMargin, int maxLeftMargin);

    public int getDragDirection() {
        return 1;
    }

    /**
     * Both default bounds return the current left margin, so a subclass that does not override
     * them gets a zero-width clamp range.
     */
    public int getMaxLeftMargin(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    public int getMinLeftMargin(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    public abstract int getPeekSize();

    public abstract int getState();

    public abstract int getSwipeDirection();

    public abstract int getSwipeThreshold();

    public abstract <V extends View> int getViewOffset(V view);

    public int getViewLeft(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    public abstract float getViewWidth(int childCount);

    /**
     * A fling counts only when the horizontal speed beats the vertical speed and exceeds 500. For
     * example, (600, 100) qualifies, but (600, 700) and (400, 0) do not.
     */
    public boolean isFlingDismiss(float x, float y) {
        float absX = Math.abs(x);
        float absY = Math.abs(y);
        if (absX <= absY || absX <= 500.0f) {
            return false;
        }
        return true;
    }

    public void setLeftMargin(ViewGroup.MarginLayoutParams participantList, int min) {
        participantList.leftMargin = min;
    }

    public abstract boolean shouldDismiss(View captionDialogView, float completionRatio);
}
