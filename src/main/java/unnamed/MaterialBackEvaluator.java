package unnamed;

/**
 * Passes the fraction and both endpoints unchanged to the Material helper.
 */
public final class MaterialBackEvaluator implements android.animation.TypeEvaluator {
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        return com.google.android.material.motion.MaterialMainContainerBackHelper.a(f, obj, obj2);
    }
}
