/*
 * Forwards animator duration scale changes to the object reached through the callback's this$0,
 * overwriting its durationScale with each new value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final FrameScheduler.ScaleCallback scaleCallback;

    public DurationScaleListener(FrameScheduler.ScaleCallback scaleCallback) {
        this.scaleCallback = scaleCallback;
    }

    @Override
    public final void onChanged(float f) {
        this.scaleCallback.this$0.durationScale = f;
    }
}
