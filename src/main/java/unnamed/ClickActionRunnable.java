package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;

/**
 * Runs the area settings panel's pressed row: kind 0 opens the target language panel, with the
 * stored language pair and the panel's top.
 */
public final class ClickActionRunnable implements Runnable {
    public final TranslationAreaSettingView view;
    public final byte kind;

    public ClickActionRunnable(TranslationAreaSettingView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context ctx = view.appContext;
        SettingsController.SettingsCallback listener = view.listener;
        if (listener != null) {
            listener.controller.showLanguagePanel(false, 0, MmkvUtils.getInstance(ctx).getString("source_country_language", null),
                    MmkvUtils.getInstance(ctx).getString("translate_country_language", null), view.binding.sourceLayout.getTop(), true);
        }
    }
}
