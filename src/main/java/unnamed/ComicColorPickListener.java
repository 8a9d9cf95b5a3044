/*
 * Handles a colour picked for comic translation rendering. It stores the colour under a
 * background-colour or text-colour key, shows it on the matching swatch, then announces the
 * settings change and redraws the preview.
 */
package unnamed;

import com.mg.base.MmkvUtils;
import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;
import com.pelvalix.translate.google.module.setting.SettingComicFragment;

public final class ComicColorPickListener implements BottomColorPickerDialog.OnColorChangedListener {
    public final int mode;
    public final SettingComicFragment fragment;

    public ComicColorPickListener(SettingComicFragment settingComicFragment, int mode) {
        this.mode = mode;
        this.fragment = settingComicFragment;
    }

    @Override
    public final void onColorChanged(int color) {
        SettingComicFragment settingComicFragment = this.fragment;
        // Both branches save first and refresh last, so the redraw runs after the new colour is
        // stored.
        switch (this.mode) {
            case 0:
                MmkvUtils.getInstance(settingComicFragment.requireContext()).putInt(color, "COMIC_CUSTOM_TEXT_BG_COLOR");
                settingComicFragment.binding.textBgColorImageView.setBackgroundColor(color);
                SettingComicFragment.notifyRenderSettingsChanged();
                settingComicFragment.refreshRendering();
                break;
            // Any mode other than 0 handles the text colour.
            default:
                MmkvUtils.getInstance(settingComicFragment.requireContext()).putInt(color, "COMIC_CUSTOM_TEXT_COLOR");
                // Picking a text colour also stores automatic text colour as off; the background
                // branch leaves that setting as it is.
                EditorSettings.setAutoTextColor(settingComicFragment.requireContext(), false);
                settingComicFragment.binding.textColorImageView.setBackgroundColor(color);
                SettingComicFragment.notifyRenderSettingsChanged();
                settingComicFragment.refreshRendering();
                break;
        }
    }
}
