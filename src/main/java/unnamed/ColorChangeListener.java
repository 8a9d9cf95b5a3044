/*
 * Handles color picks from the full-screen settings screen, with the int passed to the constructor
 * choosing which setting is changed. Each pick does three things in order. It stores the color in
 * MMKV under its own key, paints a matching preview icon with it, and asks the fragment to refresh
 * its results.
 */
package unnamed;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.databinding.FragmentFullScreenSettingBinding;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;
import com.pelvalix.translate.google.module.setting.SettingFullScreenFragment;

import java.util.ArrayList;

public final class ColorChangeListener implements BottomColorPickerDialog.OnColorChangedListener {
    public final SettingFullScreenFragment fragment;
    /**
     * Kind 0 is the text color, shown on resetIcon. Kind 1 is the result background, shown on
     * previewIcon. Every other value is the text background, shown on shadowIcon.
     */
    public final int kind;

    @Override
    public final void onColorChanged(int n) {
        switch (this.kind) {
            default: {
                SettingFullScreenFragment settingFullScreenFragment = this.fragment;
                ArrayList arrayList = SettingFullScreenFragment.speedRates;
                // requireContext throws IllegalStateException once the fragment is detached, so a
                // late callback fails here before anything is stored.
                MmkvUtils.getInstance(settingFullScreenFragment.requireContext()).putInt(n, "setting_Text_backgroundColor");
                ((FragmentFullScreenSettingBinding) settingFullScreenFragment.binding).shadowIcon.setBackgroundColor(n);
                // Each case calls refreshResults last, after the new color has been stored and
                // shown on its icon.
                settingFullScreenFragment.refreshResults();
                return;
            }
            case 1: {
                SettingFullScreenFragment settingFullScreenFragment = this.fragment;
                ArrayList arrayList = SettingFullScreenFragment.speedRates;
                // Note the key spellings differ by case, as in "setting_result_BackgroundColor"
                // here. Code that reads these settings back must use these exact strings.
                MmkvUtils.getInstance(settingFullScreenFragment.requireContext()).putInt(n, "setting_result_BackgroundColor");
                ((FragmentFullScreenSettingBinding) settingFullScreenFragment.binding).previewIcon.setBackgroundColor(n);
                settingFullScreenFragment.refreshResults();
                return;
            }
            case 0: {
                SettingFullScreenFragment settingFullScreenFragment = this.fragment;
                ArrayList arrayList = SettingFullScreenFragment.speedRates;
                MmkvUtils.getInstance(settingFullScreenFragment.requireContext()).putInt(n, "setting_Text_Color");
                ((FragmentFullScreenSettingBinding) settingFullScreenFragment.binding).resetIcon.setBackgroundColor(n);
                settingFullScreenFragment.refreshResults();
                return;
            }
        }
    }

    public ColorChangeListener(SettingFullScreenFragment settingFullScreenFragment, int n) {
        this.kind = n;
        this.fragment = settingFullScreenFragment;
    }
}
