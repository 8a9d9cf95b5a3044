/*
 * Animation listener that, on every frame, passes the layout's current left, top, right and bottom
 * edges together with the animated float array to the layout's a method.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class ClipBoundsUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ClippableRoundedCornerLayout layout;

    public ClipBoundsUpdater(ClippableRoundedCornerLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float arrays; any other value type fails this cast.
        float[] values = (float[]) animation.getAnimatedValue();
        ClippableRoundedCornerLayout layout = this.layout;
        layout.a(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom(), values);
    }
}
