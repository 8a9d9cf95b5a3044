/*
 * Handles a tap on one scenario card. It records the scenario on the dialog, resets all four cards
 * to the normal background, marks the tapped card selected and posts ScenarioSetupRunnable type 0
 * to run 200 ms later. The recorded scenario is what ClickDispatcher's confirm path reads to set
 * the float ball mode.
 */
package com.pelvalix.translate.google.dialog;

import android.view.View;

import com.pelvalix.translate.google.R;

/**
 * Scenario card click: highlights the clicked card and runs
 * ScenarioSetupRunnable after a short delay.
 */
public final class ScenarioCardClickListener implements View.OnClickListener {
    public final ScenarioGuideDialog dialog;
    public final ScenarioGuideDialog.Scenario scenario;
    public final View card;

    public ScenarioCardClickListener(ScenarioGuideDialog dialog, ScenarioGuideDialog.Scenario scenario, View view) {
        this.dialog = dialog;
        this.scenario = scenario;
        this.card = view;
    }

    @Override
    public final void onClick(View view) {
        ScenarioGuideDialog dialog = this.dialog;
        ScenarioGuideDialog.Scenario scenario = this.scenario;
        View card = this.card;
        // Stored before the delayed task, so a confirm pressed within the 200 ms still uses the
        // latest tap.
        dialog.scenario = scenario;
        // All four cards are reset rather than just the previous one, so exactly one stays
        // highlighted whatever was tapped before.
        dialog.binding.cardComics.setBackgroundResource(R.drawable.bg_scenario_card_normal);
        dialog.binding.cardArticles.setBackgroundResource(R.drawable.bg_scenario_card_normal);
        dialog.binding.cardGames.setBackgroundResource(R.drawable.bg_scenario_card_normal);
        dialog.binding.cardArea.setBackgroundResource(R.drawable.bg_scenario_card_normal);
        card.setBackgroundResource(R.drawable.bg_scenario_card_selected);
        // Posted through the card view, so the task runs on that view's UI thread after the delay.
        card.postDelayed(new ScenarioSetupRunnable(dialog, scenario, 0), 200L);
    }
}
