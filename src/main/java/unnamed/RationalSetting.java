/*
 * Mutable holder of an aspect ratio, maximum width and height, and a priority.
 */
package unnamed;

import android.util.Rational;

public final class RationalSetting {
    public Rational aspectRatio;
    public int maxHeight;
    public int maxWidth;
    public int priority;
}
