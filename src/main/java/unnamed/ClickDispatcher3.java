/*
 * One click listener serves two screens, choosing its action from the kind byte and casting the
 * target to match.
 */
package unnamed;

import android.view.View;


public final class ClickDispatcher3 implements View.OnClickListener {

    public final byte kind;

    public final Object target;

    public ClickDispatcher3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        byte dispatchType = kind;
        Object holder = target;

        // Kind 5 expects a ScenarioGuideDialog, logging the skip before dismissing it; any other
        // kind expects a TextTranslateFragment, so a mismatched target throws ClassCastException.
        switch(dispatchType) {
            case 5 -> {
                ScenarioGuideDialog guideDialog = (ScenarioGuideDialog) holder;
                EventLogger3.logEventWithMessage(guideDialog.activity, "scenario_skipped", "close");
                guideDialog.dismiss();
            }
            default -> {
                TextTranslateFragment fragment = (TextTranslateFragment) holder;
                com.pelvalix.translate.google.databinding.FragmentTextV4Binding binding = fragment.binding;
                // The binding can be null, so the input is cleared only while it exists.
                if(binding != null) binding.inputField.setText("");
            }
        }
    }
}
