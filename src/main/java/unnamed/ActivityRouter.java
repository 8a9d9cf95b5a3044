package unnamed;

import android.content.Context;

/**
 * Text helpers for translation results, and the action of the remediation page.
 */
public final class ActivityRouter {
    /**
     * A translation result as shown and saved: without the white space around it; null gives "".
     */
    public static String cleanResult(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * The intent action of the remediation tools page (TranslationToolsActivity) that the
     * no-text tip's retry opens.
     */
    public static String recoveryAction(Context context) {
        return context.getPackageName() + ".module.setting.recovery.TranslationToolsActivity";
    }
}
