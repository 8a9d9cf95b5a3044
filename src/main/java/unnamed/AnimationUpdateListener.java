/*
 * Applies each frame value of a ValueAnimator to one target object, with the mode chosen at
 * construction deciding both the target's expected type and how the value is read. Modes 2 and 3
 * unbox an Integer colour for text colour or image tint, modes 6 and 7 unbox a Float, and any
 * other mode moves a floating window horizontally. The target is cast again on every frame, so a
 * mode paired with the wrong target type fails with ClassCastException at the first update, not at
 * construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.floatview.mode.UnifiedFloatWindow;
import com.mg.translation.intelligent.SmartRegionSelectorView;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimationUpdateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object target = this.target;
        switch (this.mode) {
            case 2:
                TextView textView = (TextView) target;
                textView.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 3:
                ImageView imageView = (ImageView) target;
                imageView.setImageTintList(ColorStateList.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
                return;
            case 6:
                SmartRegionSelectorView smartRegionSelectorView = (SmartRegionSelectorView) target;
                // The value is stored before invalidate, so the redraw that invalidate requests
                // reads the new pulse alpha.
                smartRegionSelectorView.pulseAlpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                smartRegionSelectorView.invalidate();
                return;
            case 7:
                UnifiedFloatBallView unifiedFloatBallView = (UnifiedFloatBallView) target;
                unifiedFloatBallView.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = unifiedFloatBallView.mainIcon;
                if (view != null) {
                    // At value 1.0 the icon drops to alpha 0.5 and scale 0.92. At 0.0 it is opaque
                    // at normal size. Values in between dim and shrink it in proportion.
                    view.setAlpha(1.0f - (floatValue * 0.5f));
                    float scale = 1.0f - (floatValue * 0.08f);
                    unifiedFloatBallView.mainIcon.setScaleX(scale);
                    unifiedFloatBallView.mainIcon.setScaleY(scale);
                    return;
                }
                return;
            default:
                UnifiedFloatWindow unifiedFloatWindow = (UnifiedFloatWindow) target;
                // The frame is skipped while the ball view or its layout params are absent, and
                // the animator keeps running.
                if (unifiedFloatWindow.floatBallView == null || unifiedFloatWindow.layoutParams == null) {
                    return;
                }
                unifiedFloatWindow.layoutParams.x = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                // Exceptions from updateViewLayout are caught here and do not propagate out of the
                // animator callback.
                try {
                    unifiedFloatWindow.windowManager.updateViewLayout(unifiedFloatWindow.floatBallView, unifiedFloatWindow.layoutParams);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
        }
    }
}
