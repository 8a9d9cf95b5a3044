/*
 * A plain holder of a float range and an aspect ratio, with no behavior.
 */
package unnamed;

import android.util.Rational;

public final class FrameSpec {
    public float minValue;
    public float maxValue;
    public Rational aspectRatio;
}
