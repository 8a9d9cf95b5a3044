package unnamed;

import android.view.View;

/**
 * The home tab's scenario buttons (subtitle, popup, auto): the click is logged and the scenario
 * started.
 */
public final class ScenarioClickListener implements View.OnClickListener {
    public final TranslateTypeHost host;
    public final ScenarioLauncher.Scenario scenario;

    public ScenarioClickListener(TranslateTypeHost host, ScenarioLauncher.Scenario scenario, byte kind) {
        this.host = host;
        this.scenario = scenario;
    }

    @Override
    public final void onClick(View view) {
        if (!host.isAdded() || host.getContext() == null) {
            return;
        }
        EventLogger3.logEventWithMessage(host.requireContext(), "home_func_card_click",
                scenario.name().toLowerCase(java.util.Locale.ROOT));
        ScenarioLauncher.launch(host.requireContext(), scenario);
    }
}
