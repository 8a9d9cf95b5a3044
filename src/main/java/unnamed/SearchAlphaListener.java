/*
 * Cross-fades on each animation frame: k's alpha takes the animated value and s's text view takes
 * its complement. An animated 0.25 gives 0.25 and 0.75, so the two alphas always sum to 1.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class SearchAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.e.c animationCallback;

    public SearchAlphaListener(com.google.android.material.search.e.c animationCallback) {
        this.animationCallback = animationCallback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.search.e helper = this.animationCallback.this$0;
        helper.k.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
        helper.s.getTextView().setAlpha(1.0f - ((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
