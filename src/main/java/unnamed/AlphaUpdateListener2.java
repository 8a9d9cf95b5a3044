/*
 * Relays each animated value to the owning FadeAnimator, applying it to alphaTarget as a 0–255
 * alpha and storing it in currentAlpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final FadeAnimator owner;

    public AlphaUpdateListener2(FadeAnimator fadeAnimator) {
        this.owner = fadeAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        FadeAnimator fadeAnimator = this.owner;
        // The value is treated as a 0..1 fraction and truncated, so 0.5 gives alpha 127.
        fadeAnimator.alphaTarget.setAlpha((int) (floatValue * 255.0f));
        fadeAnimator.currentAlpha = floatValue;
    }
}
