/*
 * Drives an AdActivity's progress bar from a running ValueAnimator, copying each animated integer
 * value into the bar as a progress setting.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.pelvalix.translate.google.module.ad.AdActivity;

public final class AdActivityProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdActivity activity;

    public AdActivityProgressListener(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must be built over integers (for example ofInt); any other value type fails
        // this cast.
        int nowProgress = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.activity.progressBar.setProgress(nowProgress);
    }
}
