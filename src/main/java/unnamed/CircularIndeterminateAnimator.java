/*
 * Animates the first arc of an indeterminate circular progress indicator from one value,
 * animationFraction. A repeating linear ObjectAnimator drives ANIMATION_FRACTION_PROPERTY from 0
 * to 1 over 6000 ms times durationScale. Each set recomputes the arc's rotation, end fraction and
 * color, then invalidates the drawable. A second, one-shot animator moves completeEndFraction from
 * 0 to 1 over 500 ms times durationScale; that value only takes effect on the next
 * animationFraction update, where it shrinks the arc. startAnimator and restart call
 * setupAnimators before they touch either animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Property;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;

public final class CircularIndeterminateAnimator extends AnimatorDelegate<ObjectAnimator> {
    public static final MotionInterpolator INTERPOLATOR = MotionConstants.DEFAULT_INTERPOLATOR;

    /**
     * Start times, in ms on the unscaled 6000 ms cycle, of the four segments; each segment adds a
     * quarter turn and a color change.
     */
    public static final int[] SEGMENT_START_DELAYS = {0, 1500, 3000, 4500};

    /**
     * Lower and upper bounds for the arc's end fraction, passed to MathHelper.lerp together with
     * the length fraction.
     */
    public static final float[] ARC_FRACTION_RANGE = {0.1f, 0.87f};

    public static final Property<CircularIndeterminateAnimator, Float> ANIMATION_FRACTION_PROPERTY = new Property<CircularIndeterminateAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(CircularIndeterminateAnimator delegate) {
            return Float.valueOf(delegate.animationFraction);
        }

        @Override
        public void set(CircularIndeterminateAnimator delegate, Float f) {
            delegate.animationFraction = f.floatValue();
            // Playtime is always on the unscaled 6000 ms timeline whatever durationScale is, so
            // fraction 0.5 gives 3000 ms, where the arc stops growing and starts shrinking.
            int playtime = (int) (delegate.animationFraction * 6000.0f);
            TimeInterpolator interpolator = delegate.interpolator;
            ArrayList segments = delegate.arcSegments;
            IndicatorRenderer.Arc arc = (IndicatorRenderer.Arc) segments.get(0);
            // Steady rotation plus a quarter turn eased in at the start of every segment.
            float rotation = delegate.animationFraction * 1080.0f;
            // The base rotation is 1080 degrees per cycle, three full turns; fraction 0.5 gives
            // 540 degrees before the segment quarter turns are added.
            float extraRotation = 0.0f;
            for (int delay : SEGMENT_START_DELAYS) {
                extraRotation += interpolator.getInterpolation(AnimatorDelegate.getFractionInRange(playtime, delay, 500)) * 90.0f;
            }
            arc.rotationDegrees = rotation + extraRotation;
            // The arc grows during the first half of the cycle and shrinks during the second.
            float lengthFraction = interpolator.getInterpolation(AnimatorDelegate.getFractionInRange(playtime, 0, 3000))
                    - interpolator.getInterpolation(AnimatorDelegate.getFractionInRange(playtime, 3000, 3000));
            arc.startFraction = 0.0f;
            float endFraction = arc.endFraction = MathHelper.lerp(ARC_FRACTION_RANGE[0], ARC_FRACTION_RANGE[1], lengthFraction);
            float completeEndFraction = delegate.completeEndFraction;
            // Until the completion animator has run, completeEndFraction is 0 and the computed end
            // stays; at 0.25 with endFraction 0.8 the end becomes 0.75 × 0.8 = 0.6.
            if (completeEndFraction > 0.0f) {
                arc.endFraction = (1.0f - completeEndFraction) * endFraction;
            }
            // Blend towards the next indicator color during the first 100 ms of a segment.
            int index = 0;
            while (index < SEGMENT_START_DELAYS.length) {
                float colorFraction = AnimatorDelegate.getFractionInRange(playtime, SEGMENT_START_DELAYS[index], 100);
                // A segment whose fraction lies outside 0 to 1 is skipped. The first segment
                // inside that range sets the color and ends the loop, and when none is inside, the
                // color is left as it was.
                if (!(colorFraction >= 0.0f) || !(colorFraction <= 1.0f)) {
                    index++;
                    continue;
                }
                int colorIndex = index + delegate.rotationIndex;
                int[] colors = delegate.spec.indicatorColors;
                // Indices wrap with modulo, so with three colors and rotationIndex 0, segment 3
                // blends from color 0 to color 1; indicatorColors must not be empty.
                int startIndex = colorIndex % colors.length;
                int endIndex = (startIndex + 1) % colors.length;
                int startColor = colors[startIndex];
                int endColor = colors[endIndex];
                float interpolation = interpolator.getInterpolation(colorFraction);
                ((IndicatorRenderer.Arc) segments.get(0)).color = ColorBlender.blend(interpolation, startColor, endColor);
                break;
            }
            delegate.drawable.invalidateSelf();
        }
    };

    public static final Property<CircularIndeterminateAnimator, Float> COMPLETE_END_FRACTION_PROPERTY = new Property<CircularIndeterminateAnimator, Float>(Float.class, "completeEndFraction") {
        @Override
        public Float get(CircularIndeterminateAnimator delegate) {
            return Float.valueOf(delegate.completeEndFraction);
        }

        @Override
        public void set(CircularIndeterminateAnimator delegate, Float f) {
            // The value is only stored here; the arc changes the next time
            // ANIMATION_FRACTION_PROPERTY is set.
            delegate.completeEndFraction = f.floatValue();
        }
    };

    public final TimeInterpolator interpolator;

    public final CircularProgressIndicatorSpec spec;

    public ObjectAnimator animator;

    public float animationFraction;

    public ObjectAnimator completeAnimator;

    public float completeEndFraction;

    /**
     * Offset added to the segment index when colors are picked; startAnimator and restart reset it
     * to 0.
     */
    public int rotationIndex = 0;

    public AnimationCallback callback = null;

    public CircularIndeterminateAnimator(Context context, CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        super(1);
        this.spec = circularProgressIndicatorSpec;
        this.interpolator = AnimationUtils2.loadInterpolator(context, R.attr.motionEasingStandardInterpolator, INTERPOLATOR);
    }

    @Override
    public final void cancel() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    public final void setupAnimators() {
        if (this.animator == null) {
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, 0.0f, 1.0f);
            this.animator = objectAnimatorOfFloat;
            objectAnimatorOfFloat.setDuration((long) (this.spec.durationScale * 6000.0f));
            // A null interpolator makes ValueAnimator run linearly, so all easing comes from
            // interpolator inside the property's set.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the cycle repeats until cancel is called.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorCallbackAdapter(this, (byte) 0));
        }
        if (this.completeAnimator == null) {
            ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION_PROPERTY, 0.0f, 1.0f);
            this.completeAnimator = objectAnimatorOfFloat2;
            objectAnimatorOfFloat2.setDuration((long) (this.spec.durationScale * 500.0f));
            this.completeAnimator.addListener(new AnimatorEndListener(this));
        }
    }

    @Override
    public final void restart() {
        setupAnimators();
        // setupAnimators sets durations only when it creates an animator, so restart applies the
        // current durationScale again here.
        this.animator.setDuration((long) (this.spec.durationScale * 6000.0f));
        this.completeAnimator.setDuration((long) (this.spec.durationScale * 500.0f));
        this.rotationIndex = 0;
        ((IndicatorRenderer.Arc) this.arcSegments.get(0)).color = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
    }

    @Override
    public final void setCallback(VisibilityAwareDrawable.Callback animationCallback) {
        this.callback = animationCallback;
    }

    @Override
    public final void startIfVisible() {
        ObjectAnimator objectAnimator = this.completeAnimator;
        // Does nothing before setupAnimators has created the completion animator, or while it is
        // running. Otherwise it starts that animator when the drawable is visible and cancels the
        // main animator when it isn't.
        if (objectAnimator == null || objectAnimator.isRunning()) {
            return;
        }
        if (this.drawable.isVisible()) {
            this.completeAnimator.start();
        } else {
            cancel();
        }
    }

    @Override
    public final void startAnimator() {
        setupAnimators();
        // Resets the first arc to the first indicator color and clears completeEndFraction before
        // the main animator starts; the completion animator is not started here.
        this.rotationIndex = 0;
        ((IndicatorRenderer.Arc) this.arcSegments.get(0)).color = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
        this.animator.start();
    }

    @Override
    public final void unregisterCallback() {
        this.callback = null;
    }
}
