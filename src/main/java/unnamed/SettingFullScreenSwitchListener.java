/*
 * One checked-change listener serves the toggles of the full-screen settings screen. The switchId
 * given at construction picks the preference key that receives the new state, written through
 * MmkvUtils or SpUtil depending on the key. Many cases then pass the value to the fragment and
 * call refreshPreview so the sample display matches it, and some show or hide related layouts in
 * the binding. Every change calls requireContext and most touch the binding, so the listener must
 * only fire while the fragment is attached and its view exists.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;
import com.pelvalix.translate.google.databinding.FragmentFullScreenSettingBinding;
import com.pelvalix.translate.google.module.setting.SettingFullScreenFragment;

public final class SettingFullScreenSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int switchId;
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenSwitchListener(SettingFullScreenFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch(switchId) {
            // Case 10 stores the one-line flag, applies it to the fragment, and only then redraws
            // the preview, so the redraw sees the new mode.
            case 10:
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("key_ocr_one_line_mode", isChecked);
                fragment.updateOneLineMode(isChecked);
                fragment.refreshPreview();
                return;
            case 4:
                // auto copy of source and of translation exclude each other
                if (isChecked) {
                    ((FragmentFullScreenSettingBinding) fragment.binding).autoCopyTranslateSwitch.setChecked(false);
                }
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_auto_copy_source_state", isChecked);
                return;
            case 3:
                // This key is written through SpUtil rather than MmkvUtils, as are the keys in
                // cases 2, 7 and 11.
                SpUtil.getInstance(fragment.requireContext()).saveBoolean("key_hide_background_mode", isChecked);
                fragment.updateHideBackground(isChecked);
                fragment.refreshPreview();
                return;
            // Case 7 saves its flag and redraws the preview without first calling a fragment
            // update method.
            case 7:
                SpUtil.getInstance(fragment.requireContext()).saveBoolean("key_ocr_duanluo_line_mode", isChecked);
                fragment.refreshPreview();
                return;
            case 12:
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_click_close_state", isChecked);
                return;
            case 0:
                // Turning the top close button on hides the layout shown when it is off, and
                // turning it off shows that layout again.
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_top_Button_close_state", isChecked);
                ((FragmentFullScreenSettingBinding) fragment.binding).topButtonCloseOffLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                return;
            case 1:
                // Auto text size shows the auto layout and hides the manual one, and unchecking
                // does the reverse, so after any toggle exactly one of the two is visible.
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("TEXTSIZE_AUTO_KEY", isChecked);
                ((FragmentFullScreenSettingBinding) fragment.binding).autoTextSizeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ((FragmentFullScreenSettingBinding) fragment.binding).manualTextSizeLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                fragment.refreshPreview();
                return;
            case 2:
                SpUtil.getInstance(fragment.requireContext()).saveBoolean("key_translate_fangda_mode", isChecked);
                return;
            case 5:
                // This is the reverse of case 4: turning on translation auto copy unchecks source
                // auto copy before the translation flag is saved.
                if (isChecked) {
                    ((FragmentFullScreenSettingBinding) fragment.binding).autoCopySourceSwitch.setChecked(false);
                }
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_auto_copy_translate_state", isChecked);
                return;
            case 6:
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_text_background_state", isChecked);
                fragment.updateTextBackground(isChecked);
                fragment.refreshPreview();
                return;
            case 8:
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_auto_text_background_and_color_state", isChecked);
                fragment.updateAutoTextBackgroundAndColor(isChecked);
                fragment.refreshPreview();
                return;
            case 9:
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_uppercase_state", isChecked);
                fragment.refreshPreview();
                return;
            // Case 11 saves auto close and applies it to the fragment but does not redraw the
            // preview.
            case 11:
                SpUtil.getInstance(fragment.requireContext()).saveBoolean("key_auto_close_mode", isChecked);
                fragment.updateAutoClose(isChecked);
                return;
            case 13:
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_Gesture_close_state", isChecked);
                return;
            // Default handles every id not listed above, such as 14, saving the button-close flag
            // and showing its layout only while the switch is checked.
            default:
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_Button_close_state", isChecked);
                ((FragmentFullScreenSettingBinding) fragment.binding).buttonCloseLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
