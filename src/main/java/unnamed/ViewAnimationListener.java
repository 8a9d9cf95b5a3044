/*
 * Applies a ValueAnimator's progress to one View on each animation frame. The case index chooses
 * what changes: width, height, alpha, or a combined scale and fade. The animator must produce the
 * value type its case reads: Integer for width and height, Float for alpha. The last case reads
 * only the animated fraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvalix.translate.google.dialog.VoiceRecognitionDialog;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int caseIndex;
    public final View target;

    public ViewAnimationListener(View view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.caseIndex) {
            case 0:
                View view = this.target;
                // A null view makes this case do nothing. The layout params must be
                // FrameLayout.LayoutParams, or the cast throws. Writing them back through
                // setLayoutParams is what requests a new layout with the changed size.
                if (view != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.width = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    this.target.setLayoutParams(layoutParams);
                    return;
                }
                return;
            // This case works like case 0 but animates the height.
            case 1:
                View target = this.target;
                if (target != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) target.getLayoutParams();
                    layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    this.target.setLayoutParams(layoutParams);
                    return;
                }
                return;
            // Expects a Float-valued animator, such as one from ValueAnimator.ofFloat; an
            // Integer-valued one throws ClassCastException.
            case 2:
                this.target.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                // Reads the static field so the dialog class is initialized first
                int i = VoiceRecognitionDialog.STATE_INITIALIZING;
                // As the fraction goes from 0 to 1, scale grows from 0.5 to 1.5 while alpha falls
                // from 0.8 to 0. For example, at fraction 0.5 the scale is 1.0 and the alpha is
                // 0.4.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                float f = 0.5f + animatedFraction;
                this.target.setScaleX(f);
                this.target.setScaleY(f);
                this.target.setAlpha((1.0f - animatedFraction) * 0.8f);
                return;
        }
    }
}
