/*
 * Fades an ImageButton by copying each animation frame's value onto its alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageButton;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageButton button;

    public AlphaUpdateListener(ImageButton imageButton) {
        this.button = imageButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, such as one built with ValueAnimator.ofFloat; an
        // int-valued animator throws ClassCastException here.
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        ImageButton imageButton = this.button;
        imageButton.setAlpha(animatedValue);
    }
}
