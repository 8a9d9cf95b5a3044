/*
 * Routes a view click to one of several actions chosen by the clickType byte, casting the stored
 * target to the type that case needs. Values 2, 4, 5 and 6 open a text file picker, toggle the
 * flash, skip the scenario guide, or paste clipboard text into the text input; any other value
 * does nothing.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.pelvalix.translate.google.module.image.ImageFragment;

public final class ActionClickListener2 implements View.OnClickListener {
    public final byte clickType;
    public final Object target;

    public ActionClickListener2(Object target, byte clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target must be of the type the chosen case casts to, or the click throws
        // ClassCastException.
        switch (this.clickType) {
            case 2:
                ((FileTranslateFragment) this.target).pickFileOfType("text");
                return;
            case 4:
                ((ImageFragment) this.target).toggleFlash();
                return;
            case 5:
                ScenarioGuideDialog scenarioGuideDialog = (ScenarioGuideDialog) this.target;
                EventLogger3.logSimpleEvent(scenarioGuideDialog.activity, "scenario_skipped");
                scenarioGuideDialog.dismiss();
                return;
            case 6:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) this.target;
                // The paste event is logged before the clipboard is read, so it is recorded even
                // when nothing ends up pasted.
                EventLogger3.logEventWithMessage(textTranslateFragment.getContext(), "text_action_click", "paste");
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) textTranslateFragment.requireContext().getSystemService("clipboard");
                    // Only the first clip item's text is used; a missing clipboard, an empty clip
                    // or empty text leaves the input unchanged, and any exception from the lookup
                    // is swallowed.
                    if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        if (primaryClip != null && primaryClip.getItemCount() > 0) {
                            CharSequence clipText = primaryClip.getItemAt(0).getText();
                            if (!TextUtils.isEmpty(clipText)) {
                                textTranslateFragment.setInputText(clipText.toString());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
