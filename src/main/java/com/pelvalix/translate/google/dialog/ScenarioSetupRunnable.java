/*
 * Deferred task that, for kind 0, switches a ScenarioGuideDialog into its completion state for a
 * chosen Scenario. It fills the confirmation title, icon, background and tip from the scenario's
 * resources, fades out the selection page and announces the result to accessibility services.
 * Receiver and argument are stored untyped and cast inside run(), so kind decides how they are
 * read. When the fade ends, control passes to a ScenarioGuideAnimator built with the same dialog
 * and kind 1.
 */
package com.pelvalix.translate.google.dialog;

import android.content.Context;

import com.pelvalix.translate.google.R;

import unnamed.ScenarioGuideAnimator;

public final class ScenarioSetupRunnable implements Runnable {

    /**
     * Selects the branch in run(). Only 0 is handled; any other value makes run() throw a
     * NullPointerException through throw null.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * For kind 0, receiver must be a ScenarioGuideDialog and argument a Scenario, or run() throws
     * ClassCastException.
     */
    public ScenarioSetupRunnable(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ScenarioGuideDialog dialog = (ScenarioGuideDialog) receiver;
                ScenarioGuideDialog.Scenario scenario = (ScenarioGuideDialog.Scenario) argument;

                Context context = dialog.activity;
                // The mode name is resolved once and used as the format argument of
                // R.string.scenario_setup_complete, for both the title and the announcement.
                String modeName = context.getString(scenario.modeNameRes);

                // Update UI to Complete State
                dialog.binding.confirmTitle.setText(context.getString(R.string.scenario_setup_complete, modeName));
                dialog.binding.confirmIconContainer.setBackgroundResource(scenario.backgroundRes);
                dialog.binding.confirmIcon.setImageResource(scenario.iconRes);
                dialog.binding.confirmTip.setText(scenario.tipRes);

                // Pin the current measured height if no fixed height is set
                if (dialog.binding.pageContainer.getLayoutParams().height <= 0) {
                    dialog.binding.pageContainer.getLayoutParams().height = dialog.binding.pageContainer.getHeight();
                    dialog.binding.pageContainer.setLayoutParams(dialog.binding.pageContainer.getLayoutParams());
                }

                // The selection page fades over 200 ms. The ScenarioGuideAnimator end action runs
                // only after the fade finishes.
                dialog.binding.scenarioSelectPage.animate().alpha(0f).setDuration(200).withEndAction(new ScenarioGuideAnimator(dialog, 1)).start();

                // Announce completion
                String completeMsg = context.getString(R.string.scenario_setup_complete, modeName) + ". " + context.getString(scenario.tipRes);
                // The title and tip are joined with ". " so a screen reader speaks both. For
                // example, title T and tip P give "T. P".
                dialog.binding.scenarioRoot.announceForAccessibility(completeMsg);
                break;
            default:
                throw null;
        }
    }
}
