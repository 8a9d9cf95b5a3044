/*
 * Bridges ValueAnimator duration-scale change callbacks to the enclosing instance of a
 * DurationScaleChangeListener33.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class AnimationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public AnimationScaleListener(AnimationHandler.DurationScaleChangeListener33 durationScaleChangeListener33) {
        this.listener = durationScaleChangeListener33;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        // Stores the new scale directly in field g of the listener's enclosing instance and
        // notifies nothing else.
        this.listener.this$0.g = f;
    }
}
