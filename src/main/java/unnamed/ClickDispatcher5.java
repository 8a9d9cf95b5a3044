/*
 * Dispatches a click to one of two actions, chosen by the kind byte fixed at construction. Kind 1
 * opens the picture-translation dialog on the target. Kind 6 fades out a scenario guide sheet and
 * then dismisses its dialog. Any other kind does nothing on click.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final byte kind;
    /**
     * The target is cast according to kind, so a kind paired with the wrong target type throws
     * ClassCastException only when the click happens.
     */
    public final Object target;

    public ClickDispatcher5(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((PictureTranslateController) this.target).showDialog(true);
                return;
            case 6:
                ScenarioGuideDialog scenarioGuideDialog = (ScenarioGuideDialog) this.target;
                // A tap outside the sheet fades it out, then closes the dialog.
                scenarioGuideDialog.binding.sheetContainer.animate().alpha(0.0f).setDuration(200).withEndAction(scenarioGuideDialog::dismiss).start();
                return;
        }
    }
}
