package unnamed;

import android.content.Context;

import com.mg.translation.main.TranslationUtil;

/**
 * Starts one of the home tab's scenario functions: TranslationActivity gets the consents and
 * starts the capture service with the scenario's capture flag.
 */
public final class ScenarioLauncher {

    public enum Scenario {
        SUBTITLE(3),
        POPUP(9),
        AUTO(4);

        public final int captureFlag;

        Scenario(int captureFlag) {
            this.captureFlag = captureFlag;
        }
    }

    public static void launch(Context context, Scenario scenario) {
        TranslationUtil.startTranslation(context, scenario.captureFlag);
    }
}
