/*
 * Keeps two auto-copy switches on the settings screen from both being on, and saves each switch's
 * state to MMKV under its own key. Mode 0 handles the source-copy switch and any other mode
 * handles the translate-copy switch.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.module.setting.SettingAreaFragment;

public final class AutoCopySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SettingAreaFragment fragment;

    public AutoCopySwitchListener(SettingAreaFragment settingAreaFragment, int mode) {
        this.mode = mode;
        this.fragment = settingAreaFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingAreaFragment settingAreaFragment = this.fragment;
        switch (this.mode) {
            case 0:
                if (isChecked) {
                    // Only turning a switch on touches the other one. Turning a switch off leaves
                    // the other switch as it was.
                    settingAreaFragment.binding.autoCopyTranslateSwitch.setChecked(false);
                }
                MmkvUtils.getInstance(settingAreaFragment.requireContext()).putBoolean("setting_auto_copy_source_state", isChecked);
                return;
            default:
                if (isChecked) {
                    settingAreaFragment.binding.autoCopySourceSwitch.setChecked(false);
                }
                MmkvUtils.getInstance(settingAreaFragment.requireContext()).putBoolean("setting_auto_copy_translate_state", isChecked);
                return;
        }
    }
}
