package com.pelvalix.translate.google.dialog;

import android.content.Context;

import com.pelvalix.translate.google.R;

import unnamed.ScenarioGuideAnimator;

/**
 * Runs one deferred step chosen by kind. Only kind 0 exists; any other value throws a
 * NullPointerException when run.
 */
public final class ScenarioSetupRunnable implements Runnable {

    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * For kind 0, obj must be a ScenarioGuideDialog and obj2 a Scenario, or run() throws
     * ClassCastException.
     */
    public ScenarioSetupRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ScenarioGuideDialog dialog = (ScenarioGuideDialog) receiver;
                ScenarioGuideDialog.Scenario scenario = (ScenarioGuideDialog.Scenario) argument;

                Context context = dialog.activity;
                String modeName = context.getString(scenario.getModeNameRes());

                // Update UI to Complete State
                dialog.binding.H.setText(context.getString(R.string.scenario_setup_complete, modeName));
                dialog.binding.D.setBackgroundResource(scenario.getBackgroundRes());
                dialog.binding.C.setImageResource(scenario.getIconRes());
                dialog.binding.G.setText(scenario.getTipRes());

                // Pin the current measured height if no fixed height is set
                if (dialog.binding.J.getLayoutParams().height <= 0) {
                    dialog.binding.J.getLayoutParams().height = dialog.binding.J.getHeight();
                    dialog.binding.J.setLayoutParams(dialog.binding.J.getLayoutParams());
                }

                // The end action runs only after the 200 ms fade has finished.
                dialog.binding.M.animate().alpha(0f).setDuration(200).withEndAction(new ScenarioGuideAnimator(dialog, 1)).start();

                // Announce completion
                String completeMsg = context.getString(R.string.scenario_setup_complete, modeName) + ". " + context.getString(scenario.getTipRes());
                dialog.binding.K.announceForAccessibility(completeMsg);
                break;
            default:
                throw null;
        }
    }
}
