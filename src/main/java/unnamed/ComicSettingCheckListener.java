/*
 * Applies a toggle from a comic rendering settings switch: it stores the new state, adjusts the
 * related controls in the fragment, then signals that render settings changed and redraws. Mode 0
 * stores the auto text size flag, mode 1 stores the text background mode, and any other mode sets
 * automatic text colour.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mg.base.MmkvUtils;
import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.module.setting.SettingComicFragment;

public final class ComicSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SettingComicFragment fragment;

    public ComicSettingCheckListener(SettingComicFragment settingComicFragment, int mode) {
        this.mode = mode;
        this.fragment = settingComicFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingComicFragment settingComicFragment = this.fragment;
        switch (this.mode) {
            default: {
                EditorSettings.setAutoTextColor(settingComicFragment.requireContext(), isChecked);
                settingComicFragment.setPanelEnabled(isChecked);
                // In every branch the notification and refresh come after the new value is stored
                // and the controls are updated.
                SettingComicFragment.notifyRenderSettingsChanged();
                settingComicFragment.refreshRendering();
                return;
            }
            case 1: {
                // A checked box stores CUSTOM and an unchecked one NONE, so this key gets only one
                // of these two strings from here, and the seek bar is enabled exactly when the box
                // is checked.
                String mode = isChecked ? "CUSTOM" : "NONE";
                MmkvUtils.getInstance(settingComicFragment.requireContext()).putString("COMIC_TEXT_BG_MODE", mode);
                settingComicFragment.setSeekBarEnabled(isChecked);
                SettingComicFragment.notifyRenderSettingsChanged();
                settingComicFragment.refreshRendering();
                return;
            }
            case 0: 
        }
        MmkvUtils.getInstance(settingComicFragment.requireContext()).putBoolean("COMIC_AUTO_TEXT_SIZE", isChecked);
        settingComicFragment.updateEditorVisibility();
        SettingComicFragment.notifyRenderSettingsChanged();
        settingComicFragment.refreshRendering();
    }
}
