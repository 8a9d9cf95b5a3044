/*
 * On each animation frame, moves the stored margin from startMargin toward zero by the animated
 * fraction. It applies the result as the left margin through the behavior's field a. It then
 * requests layout on the content view so the change takes effect.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Animation listener that animates a margin from its start value down to zero.
 */
public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final View contentView;

    public SideSheetAnimationListener(
            SideSheetBehavior behavior,
            ViewGroup.MarginLayoutParams marginParams,
            int startMargin,
            View contentView) {
        this.behavior = behavior;
        this.marginParams = marginParams;
        this.startMargin = startMargin;
        this.contentView = contentView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        SwipeDismissCallback delegate = behavior.a;
        // The animated fraction is used rather than the animated value, so the animator's own
        // value range does not affect the margin.
        float fraction = animation.getAnimatedFraction();
        int newMargin = MotionConstants.interpolate(fraction, this.startMargin, 0);
        delegate.setLeftMargin(marginParams, newMargin);
        // Changing layout params alone does not start a layout pass, so requestLayout is needed
        // for the new margin to show.
        contentView.requestLayout();
    }
}
