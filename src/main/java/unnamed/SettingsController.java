package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mg.base.MmkvUtils;
import com.mg.base.ScreenUtil;
import com.mg.translation.floatview.BottomLanguageSelectView;

/**
 * The capture service's float settings: opens the settings panels and the language sheet as
 * overlays through the service's overlay manager, one of each at a time.
 */
public final class SettingsController {
    public final Context context;
    public final TranslatorHelper actionHandler;
    public final HotkeyCallback callback;

    /**
     * The application context is kept, so the overlays never hold a shorter-lived caller context.
     */
    public SettingsController(Context context, TranslatorHelper actionHandler, HotkeyCallback callback) {
        this.context = context.getApplicationContext();
        this.actionHandler = actionHandler;
        this.callback = callback;
    }

    /**
     * The argument order differs from the sheet's constructor, which takes areaCount before type
     * and the languages. The sheet has a search field, so its window takes key focus.
     */
    public final void showLanguagePanel(boolean isSelectSource, int type, String source, String target, int areaCount, boolean autoTranslate) {
        TranslatorHelper manager = actionHandler;
        manager.removeLanguageSheet(context);
        manager.languageSheet = new BottomLanguageSelectView(context, isSelectSource, areaCount, type, source, target, autoTranslate, new Listener(this));
        if (!manager.addOverlay(context, manager.languageSheet, TranslatorHelper.createParams(ScreenUtil.getScreenWidth(context),
                ScreenUtil.getScreenHeight(context), 0, 0, false), "BottomLanguageSelectView")) {
            manager.languageSheet = null;
        }
    }

    /**
     * Turns the volume-key shortcut on or off (the setting the accessibility service reads).
     */
    public final void setEnabled(boolean enabled) {
        MmkvUtils.getInstance(context).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", enabled);
    }

    /**
     * Opens the app's settings screen from the service.
     */
    public final void openSettings() {
        try {
            Intent intent = new Intent();
            intent.setClassName(context, "com.pelvalix.translate.google.module.setting.SettingsActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Listener of the area settings panel.
     */
    public static final class SettingsCallback {
        public final SettingsController controller;

        public SettingsCallback(SettingsController controller) {
            this.controller = controller;
        }
    }

    /**
     * Listener of the language sheet: its tips are shown as messages, and the sheet closes itself
     * through it.
     */
    public static final class Listener implements BottomLanguageSelectView.OnSelectLanguageListen {
        public final SettingsController outer;

        public Listener(SettingsController outer) {
            this.outer = outer;
        }

        @Override
        public final void onLanguageSelected(String message) {
            outer.actionHandler.showMessage(outer.context, message);
        }

        @Override
        public final void onDestroy() {
            outer.actionHandler.removeLanguageSheet(outer.context);
        }
    }
}
