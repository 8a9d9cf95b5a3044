/*
 * Drives a back-gesture animation for a view attached to one side. updateProgress scales the view
 * as the gesture's progress changes. startSlideAnimation slides the view fully off its edge.
 * restoreScale animates the scale back to 1. The three maximum distances come from dimension
 * resources and are turned into scale fractions of the view's current size. Children of a
 * ViewGroup are counter-scaled so that the container's scaling does not stretch them. backEvent,
 * the durations and the progress interpolator come from the base helper.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalix.translate.google.R;

public final class BackProgressAnimator extends AnimatorBackHelper<View> {
    /**
     * Maximum horizontal shrink, horizontal grow and vertical shrink distances in pixels.
     * updateProgress divides them by the view's width or height to get scale changes.
     */
    public final float shrinkDistanceX;
    public final float growDistanceX;
    public final float distanceY;

    public BackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.shrinkDistanceX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growDistanceX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.distanceY = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    /**
     * Takes the stored back event and clears it. When none is stored, nothing is animated, so a
     * second call does nothing.
     */
    public final void restoreScale() {
        BackEventInfo backEventInfo = this.backEvent;
        this.backEvent = null;
        if (backEventInfo == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                animatorSet.playTogether(ObjectAnimator.ofFloat(childAt, (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setDuration(this.cancelDuration);
        animatorSet.start();
    }

    public final void startSlideAnimation(BackEventInfo backEventInfo, int i, AnimatorListenerAdapter animatorListenerAdapter, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        // True when the gesture began at swipe edge 0. It is passed, together with the gravity, to
        // the end listener.
        boolean z = backEventInfo.swipeEdge == 0;
        View view = this.view;
        int layoutDirection = view.getLayoutDirection();
        // Masking with 3 and comparing with 3 tests for Gravity.LEFT, after START and END have
        // been resolved for the layout direction.
        boolean z2 = (Gravity.getAbsoluteGravity(i, layoutDirection) & 3) == 3;
        // Uses the on-screen width, including the current scale, so the slide distance matches
        // what is visible.
        float width = view.getWidth() * view.getScaleX();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        float f = 0.0f;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            f = z2 ? ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin : ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
        }
        // Slide fully off-screen towards the edge the view is attached to.
        if (z2) {
            // Example: width 300, scaleX 0.9 and left margin 16 give 270 + 16 = 286, so the view
            // ends at translationX -286. A view on the right edge moves to +286 instead.
            width = -(width + f);
        } else {
            width += f;
        }
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, (Property<View, Float>) View.TRANSLATION_X, width);
        if (animatorUpdateListener != null) {
            objectAnimatorOfFloat.addUpdateListener(animatorUpdateListener);
        }
        objectAnimatorOfFloat.setInterpolator(new MotionInterpolator());
        // The duration is interpolated between the maximum and minimum hide durations according to
        // how far the gesture had progressed.
        objectAnimatorOfFloat.setDuration(MotionConstants.lerpDuration(backEventInfo.progress, this.hideDurationMax, this.hideDurationMin));
        objectAnimatorOfFloat.addListener(new BackSlideListener(this, z, i));
        objectAnimatorOfFloat.addListener(animatorListenerAdapter);
        objectAnimatorOfFloat.start();
    }

    public final void updateProgress(int i, float f, boolean z) {
        float fA;
        // The raw gesture fraction f is eased before it drives any scale.
        float interpolation = this.progressInterpolator.getInterpolation(f);
        View view = this.view;
        boolean z2 = true;
        if ((Gravity.getAbsoluteGravity(i, view.getLayoutDirection()) & 3) != 3) {
            z2 = false;
        }
        // z3 is true when z matches whether the view is attached on the left. In that case the
        // view grows in X; otherwise it shrinks.
        boolean z3 = z == z2;
        int width = view.getWidth();
        int height = view.getHeight();
        float f3 = width;
        // Returns early for a view that has no size yet, which also keeps the divisions below from
        // dividing by zero.
        if (f3 <= 0.0f || height <= 0.0f) {
            return;
        }
        // Turns pixel distances into fractions of the size. For example, a 24 px shrink on a 240
        // px wide view gives 0.1.
        float f4 = this.shrinkDistanceX / f3;
        float f5 = this.growDistanceX / f3;
        float f6 = this.distanceY / height;
        // Pivots on the attached edge, so scaling leaves that edge in place.
        view.setPivotX(z2 ? 0.0f : f3);
        // With interpolation 1 and the 0.1 shrink fraction, fA2 is -0.1 and scaleX is 0.9. A grow
        // fraction of 0.05 would give 1.05 instead.
        float fA2 = MotionConstants.lerp(0.0f, z3 ? f5 : -f4, interpolation);
        float f8 = 1.0f + fA2;
        // Y always shrinks, by up to distanceY as a fraction of the height.
        float fA3 = 1.0f - MotionConstants.lerp(0.0f, f6, interpolation);
        // Returns before touching the view if the interpolated values are NaN.
        if (Float.isNaN(f8) || Float.isNaN(fA3)) {
            return;
        }
        view.setScaleX(f8);
        view.setScaleY(fA3);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                View childAt = viewGroup.getChildAt(i2);
                // Each child's X pivot is set to the container's free edge (the one opposite the
                // attached edge), and its Y pivot to the container's top, both in the child's own
                // coordinates.
                if (z2) {
                    int right = width - childAt.getRight();
                    fA = childAt.getWidth() + right;
                } else {
                    fA = -childAt.getLeft();
                }
                childAt.setPivotX(fA);
                childAt.setPivotY(-childAt.getTop());
                // Counter-scale children so their content is not distorted by the container.
                float f2;
                // When the container grows, each child gets 1 - fA2 in X to offset the growth.
                // When the container shrinks, the child's X scale stays 1.
                if (z3) {
                    f2 = 1.0f - fA2;
                } else {
                    f2 = 1.0f;
                }
                float childScaleY;
                // Example: a container at 0.9 by 0.95 with child X scale 1 gives a child Y scale
                // of about 0.947. A Y scale of zero falls back to 1 so nothing is divided by zero.
                if (fA3 != 0.0f) {
                    childScaleY = f8 / fA3 * f2;
                } else {
                    childScaleY = 1.0f;
                }
                if (!Float.isNaN(f2) && !Float.isNaN(childScaleY)) {
                    childAt.setScaleX(f2);
                    childAt.setScaleY(childScaleY);
                }
            }
        }
    }
}
