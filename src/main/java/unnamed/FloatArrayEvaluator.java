/*
 * Animates between two float arrays of at least eight values. Each call builds a new eight-element
 * array where slot k is MotionConstants.lerp(from[k], to[k], f).
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator {
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object start, Object end) {
        float[] from = (float[]) start;
        float[] to = (float[]) end;
        // Slots past index 7 are ignored, and a shorter input array throws
        // ArrayIndexOutOfBoundsException.
        return new float[]{MotionConstants.lerp(from[0], to[0], f), MotionConstants.lerp(from[1], to[1], f), MotionConstants.lerp(from[2], to[2], f), MotionConstants.lerp(from[3], to[3], f), MotionConstants.lerp(from[4], to[4], f), MotionConstants.lerp(from[5], to[5], f), MotionConstants.lerp(from[6], to[6], f), MotionConstants.lerp(from[7], to[7], f)};
    }
}
