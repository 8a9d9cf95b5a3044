/*
 * Holds an action code and a target object, and on run casts the target to the type that code
 * expects and acts on it. Code 0 opens the language panel through a float window controller's
 * settings hook, passing both saved languages and the panel's current top edge. Code 3 finishes a
 * pending refresh with true. Any other code does nothing.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;

public final class AdFreeChecker implements Runnable {

    /**
     * Chooses the branch in run; the target must match the cast in that branch, or run throws
     * ClassCastException.
     */
    public final byte action;

    public final Object target;

    public AdFreeChecker(Object obj, byte b) {
        this.action = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.action;
        Object obj = this.target;
        switch (b) {
            case 0:
                FloatWindowController controller = (FloatWindowController) obj;
                Context context = controller.context;
                LanguagePanelHook hook = controller.languageHook;
                // Without a hook nothing opens and run simply returns.
                if (hook != null) {
                    int top = controller.binding.panelView.getTop();
                    // Either language may be null when nothing is stored under its key; the nulls
                    // are passed on as they are.
                    String sourceLanguage = MmkvUtils.getInstance(context).getString("source_country_language", null);
                    String targetLanguage = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                    // Translate mode 1 opens the panel with 0 as its second argument; every other
                    // mode passes 6.
                    if (BaseUtils.getTranslateMode(context) == 1) {
                        ((SettingsController) hook.controller).showLanguagePanel(true, 0, sourceLanguage, targetLanguage, top, false);
                        return;
                    } else {
                        ((SettingsController) hook.controller).showLanguagePanel(true, 6, sourceLanguage, targetLanguage, top, false);
                        return;
                    }
                }
                return;
            case 3:
                ((PendingRefresh) obj).finish(true);
                return;
        }
    }
}
