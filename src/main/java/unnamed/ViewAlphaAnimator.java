/*
 * Animator listener that turns each animated fraction into two alpha values and applies them to
 * two optional views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class ViewAlphaAnimator implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Scratch array reused on every frame: AlphaUtils.compute fills it, and slots 0 and 1 feed the
     * first and second view.
     */
    public final float[] alphas = new float[2];
    public final View firstView;
    public final View secondView;

    public ViewAlphaAnimator(ActionMenuView actionMenuView, ActionMenuView actionMenuView2) {
        this.firstView = actionMenuView;
        this.secondView = actionMenuView2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or the cast fails.
        float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float[] fArr = this.alphas;
        AlphaUtils.compute(fFloatValue, fArr);
        View view = this.firstView;
        // Either view may be null, and that view is then skipped while the other still updates.
        if (view != null) {
            view.setAlpha(fArr[0]);
        }
        View view2 = this.secondView;
        if (view2 != null) {
            view2.setAlpha(fArr[1]);
        }
    }
}
