/*
 * A click handler whose action id picks the target's type and the action. It can cancel a file
 * translation (0), fade out the result panel (2), swap text languages (4) or start a file-text
 * translation (5). Other ids do nothing, and the target must match its id or the cast throws.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pelvalix.translate.google.R;

public final class TranslateActionClickListener implements View.OnClickListener {
    public final byte actionId;
    public final Object target;

    public TranslateActionClickListener(Object target, byte actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                // Cancelling marks the fragment released, bumps generation and clears the
                // processing flag before any UI work happens.
                fileTranslateFragment.released = true;
                fileTranslateFragment.generation++;
                fileTranslateFragment.processing = false;
                // The dialog field and the pending class are cleared before dismiss. The field
                // then never refers to a dismissed dialog.
                Dialog dialog = fileTranslateFragment.tipsDialog;
                fileTranslateFragment.tipsDialog = null;
                fileTranslateFragment.pendingTargetClass = null;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // After the progress UI is hidden and processing stops, a toast shows the cancel
                // string.
                fileTranslateFragment.hideProgress();
                fileTranslateFragment.stopProcessing();
                fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.cancel));
                return;
            case 2:
                // A tap outside the content fades the view out, then closes it (DeferredAction 4).
                TranslateResultView panelView = (TranslateResultView) this.target;
                panelView.animateOutThen(panelView.binding.rootLayout, panelView.binding.sourceCountryLayout, new DeferredAction(panelView, (byte) 4));
                return;
            case 4:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) this.target;
                // A null binding means the view is gone, so the tap is ignored.
                if (textTranslateFragment.binding != null) {
                    String sourceLanguage = MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_source_country_language", null);
                    String targetLanguage = MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_translate_country_language", null);
                    // Swapping is not possible while the source language is detected automatically
                    if ("Auto".equals(sourceLanguage) || TextUtils.isEmpty(sourceLanguage)) {
                        return;
                    }
                    // The share icon spins 180 degrees over 300 ms as visual feedback for the
                    // swap.
                    ObjectAnimator swapAnimator = ObjectAnimator.ofFloat(textTranslateFragment.binding.shareIcon, "rotation", 0.0f, 180.0f);
                    swapAnimator.setDuration(300L);
                    swapAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    swapAnimator.start();
                    // The two stored codes are written crosswise, so source A and target B become
                    // source B and target A.
                    MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).putString("text_source_country_language", targetLanguage);
                    MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).putString("text_translate_country_language", sourceLanguage);
                    // The language labels reload from the swapped values, and the old output is
                    // cleared because it belongs to the previous direction.
                    textTranslateFragment.loadLanguages();
                    textTranslateFragment.clearOutput();
                    return;
                }
                return;
            case 5:
                ((FileTextTranslateFragment) this.target).startTranslate();
                return;
        }
    }
}
