/*
 * Click handler for a scenario guide dialog. Kinds 0 and 1 both dismiss the dialog, and any other
 * kind fades the mode confirm page to fully transparent over 200 milliseconds.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.pelvalix.translate.google.dialog.ScenarioGuideDialog;

public final class ScenarioGuideClickListener implements View.OnClickListener {
    public final int kind;
    public final ScenarioGuideDialog dialog;

    public ScenarioGuideClickListener(ScenarioGuideDialog dialog, int kind) {

        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
            final ScenarioGuideDialog guideDialog = this.dialog;
            int defaultFlag;
            switch (this.kind) {
                case 0:
                    defaultFlag = ScenarioGuideDialog.DEFAULT_FLAG;
                    guideDialog.dismiss();
                    return;
                case 1:
                    defaultFlag = ScenarioGuideDialog.DEFAULT_FLAG;
                    guideDialog.dismiss();
                    return;
                default:
                    // The fade starts from the page's current alpha. When it finishes, a
                    // ScenarioGuideAnimator of kind 0 for the same dialog runs, so the next step
                    // waits for the full 200 ms.
                    ViewPropertyAnimator animator = dialog.binding.modeConfirmPage.animate().alpha(0.0F).setDuration(200L);
                    Runnable endAction = new ScenarioGuideAnimator(dialog, 0);
                    animator.withEndAction(endAction).start();
            }

    }
}
