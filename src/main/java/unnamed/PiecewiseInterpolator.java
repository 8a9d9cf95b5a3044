/*
 * Maps animation progress onto a curve given by equally spaced samples, clamped to the 0 to 1
 * range.
 */
package unnamed;

import android.view.animation.Interpolator;

// Interpolates linearly between evenly spaced sample values.
public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // step is the input distance between neighbouring samples: 5 values give 0.25. At least
        // two values are needed.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Out-of-range input returns exactly 1 or 0, not the last or first sample.
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] samples = this.values;
        // Capping at length-2 keeps index+1 in range. For example, with 5 values and f = 0.6,
        // index = 2 and fraction = (0.6 - 0.5) / 0.25 = 0.4.
        int index = Math.min((int) ((samples.length - 1) * f), samples.length - 2);
        float stepSize = this.step;
        float fraction = (f - (index * stepSize)) / stepSize;
        float current = samples[index];
        return MiscFactories.lerp(samples[index + 1], current, fraction, current);
    }
}
