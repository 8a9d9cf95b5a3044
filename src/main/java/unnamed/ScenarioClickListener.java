package unnamed;

import android.view.View;

import com.pelvalix.translate.google.R;

/**
 * Click listener of the scenario choices. Kind 0: the home tab's scenario buttons (subtitle, popup,
 * auto); the click is logged and the scenario started. Kind 1: a card of the mode guide; the card's
 * scenario becomes the selected one (the start button applies it) and only that card is
 * highlighted.
 */
public final class ScenarioClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;
    public final Object scenario;
    public final View card;

    public ScenarioClickListener(TranslateTypeHost host, ScenarioLauncher.Scenario scenario, byte kind) {
        this.kind = 0;
        this.target = host;
        this.scenario = scenario;
        this.card = null;
    }

    public ScenarioClickListener(ScenarioGuideDialog dialog, ScenarioGuideDialog.Scenario scenario, View card) {
        this.kind = 1;
        this.target = dialog;
        this.scenario = scenario;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            TranslateTypeHost host = (TranslateTypeHost) target;
            ScenarioLauncher.Scenario launch = (ScenarioLauncher.Scenario) scenario;
            if (!host.isAdded() || host.getContext() == null) {
                return;
            }
            EventLogger3.logEventWithMessage(host.requireContext(), "home_func_card_click",
                    launch.name().toLowerCase(java.util.Locale.ROOT));
            ScenarioLauncher.launch(host.requireContext(), launch);
            return;
        }
        ScenarioGuideDialog dialog = (ScenarioGuideDialog) target;
        dialog.selectedScenario = (ScenarioGuideDialog.Scenario) scenario;
        dialog.binding.cardGames.setBackgroundResource(R.drawable.bg_scenario_card_normal);
        dialog.binding.cardArticles.setBackgroundResource(R.drawable.bg_scenario_card_normal);
        dialog.binding.cardArea.setBackgroundResource(R.drawable.bg_scenario_card_normal);
        dialog.binding.cardComics.setBackgroundResource(R.drawable.bg_scenario_card_normal);
        card.setBackgroundResource(R.drawable.bg_scenario_card_selected);
    }
}
