/*
 * Switches a ScenarioGuideDialog between its two pages, as a Runnable. The outgoing page is made
 * INVISIBLE, and the incoming one is shown at alpha 0 and faded to 1 over 250 ms. Switching to the
 * confirm page also pops its icon container with a scale animation.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.pelvalix.translate.google.dialog.ScenarioGuideDialog;

public final class ScenarioGuideAnimator implements Runnable {

    /**
     * 0: 隐藏 modeConfirmPage，淡入 scenarioSelectPage
     * 其它: 隐藏 scenarioSelectPage，淡入 modeConfirmPage，并对 confirmIconContainer 做缩放动画
     */
    public final int kind;
    public final ScenarioGuideDialog dialog;

    public ScenarioGuideAnimator(ScenarioGuideDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            // INVISIBLE rather than GONE keeps the hidden page's layout space, so the dialog keeps
            // its size while the pages swap.
            dialog.binding.modeConfirmPage.setVisibility(View.INVISIBLE);
            dialog.binding.scenarioSelectPage.setVisibility(View.VISIBLE);
            // Alpha is reset to 0 before animating, so each switch starts fully transparent even
            // if an earlier fade stopped partway.
            dialog.binding.scenarioSelectPage.setAlpha(0f);
            dialog.binding.scenarioSelectPage.animate().alpha(1f).setDuration(250).start();
        } else {
            dialog.binding.scenarioSelectPage.setVisibility(View.INVISIBLE);
            dialog.binding.modeConfirmPage.setVisibility(View.VISIBLE);
            dialog.binding.modeConfirmPage.setAlpha(0f);
            dialog.binding.modeConfirmPage.animate().alpha(1f).setDuration(250).start();
            FrameLayout container = dialog.binding.confirmIconContainer;
            // Both axes go from 0.6 to 1.1 to 1.0 together over 400 ms. The OvershootInterpolator
            // with tension 1.5 pushes past the keyframes before settling, which gives a bounce.
            ObjectAnimator sx = ObjectAnimator.ofFloat(container, "scaleX", 0.6f, 1.1f, 1.0f);
            ObjectAnimator sy = ObjectAnimator.ofFloat(container, "scaleY", 0.6f, 1.1f, 1.0f);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(sx, sy);
            set.setDuration(400);
            set.setInterpolator(new OvershootInterpolator(1.5f));
            set.start();
        }
    }
}
