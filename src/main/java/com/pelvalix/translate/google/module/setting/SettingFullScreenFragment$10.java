/*
 * Resets the full screen settings to their defaults when clicked. Each step first checks the
 * stored value and acts only when it differs from the default. Switches and seek bars are reset by
 * moving the widget, so the listeners attached in SettingFullScreenFragment.onViewCreated store
 * the new value. Colors, typeface, show mode and speed are written to MMKV directly here, and
 * refreshResults redraws the preview where those affect it.
 */
package com.pelvalix.translate.google.module.setting;

import android.graphics.Color;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;
import com.mg.translation.R;

class SettingFullScreenFragment$10 implements View.OnClickListener {

    /**
     * The fragment whose binding, preference helpers and refresh methods the reset drives.
     */
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$10(SettingFullScreenFragment actFragment) {
        this.fragment = actFragment;
    }

    // Restores every full screen setting to its default value
    @Override
    public final void onClick(View it) {
        SettingFullScreenFragment outerFragment = this.fragment;
        // Paragraph mode defaults to on, so the switch is turned on only when the stored mode is
        // off. setChecked fires the switch's change listener only when the checked state actually
        // changes.
        boolean one = BaseUtils.isOcrParagraphLineMode(outerFragment.requireContext());
        if (!one) {
            outerFragment.binding.autoScrollSwitch.setChecked(true);
        }
        if (SpUtil.getInstance(outerFragment.requireContext()).preferences.getBoolean("key_translate_fangda_mode", false)) {
            outerFragment.binding.strikeSwitch.setChecked(false);
        }
        if (SpUtil.getInstance(outerFragment.requireContext()).preferences.getBoolean("key_hide_background_mode", false)) {
            outerFragment.binding.boldSwitch.setChecked(false);
        }
        // The color icons have no change listener, so the default is written to MMKV here and the
        // icon is recolored by hand. MmkvUtils.putInt takes the value before the key, unlike
        // putFloat.
        if (BaseUtils.getSettingResultBackgroundColor(outerFragment.requireContext()) != Color.BLACK) {
            MmkvUtils.getInstance(outerFragment.requireContext()).putInt(Color.BLACK, "setting_result_BackgroundColor");
            outerFragment.binding.previewIcon.setBackgroundColor(Color.BLACK);
        }
        // Setting the seek bar to 35 makes its listener store (int)((1 - 0.35) * 255) = 165, which
        // is exactly the default this branch checks for.
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getInt("setting_background_alpha_mode", 165) != 165) {
            outerFragment.binding.fontSizeTitle.setText("35%");
            outerFragment.binding.fontSizeSeekBar.setProgress(35);
            outerFragment.refreshResults();
        }
        if (!BaseUtils.isAutoTextSize(outerFragment.requireContext())) {
            outerFragment.binding.resetSwitch.setChecked(true);
        }
        // borderSeekBar and lineSpacingSeekBar listeners store their progress unchanged, so
        // progress 12 and 11 write back the defaults of these keys.
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12) != 12) {
            outerFragment.binding.borderTitle.setText(String.valueOf(12));
            outerFragment.binding.borderSeekBar.setProgress(12);
            outerFragment.refreshResults();
        }
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 11) != 11) {
            outerFragment.binding.lineSpacingTitle.setText(String.valueOf(11));
            outerFragment.binding.lineSpacingSeekBar.setProgress(11);
            outerFragment.refreshResults();
        }
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getBoolean("setting_uppercase_state", false)) {
            outerFragment.binding.exportSwitch.setChecked(false);
        }
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getBoolean("setting_auto_text_background_and_color_state", false)) {
            outerFragment.binding.wordSwitch.setChecked(false);
        }
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getBoolean("setting_auto_copy_source_state", false)) {
            outerFragment.binding.autoTranslateSwitch.setChecked(false);
        }
        if (BaseUtils.isAutoCopyTranslate(outerFragment.requireContext())) {
            outerFragment.binding.showOriginalSwitch.setChecked(false);
        }
        if (BaseUtils.getTextColor(outerFragment.requireContext()) != Color.WHITE) {
            MmkvUtils.getInstance(outerFragment.requireContext()).putInt(Color.WHITE, "setting_Text_Color");
            outerFragment.binding.resetIcon.setBackgroundColor(Color.WHITE);
            outerFragment.refreshResults();
        }
        if (BaseUtils.isTextBackgroundEnabled(outerFragment.requireContext())) {
            outerFragment.binding.hideSwitch.setChecked(false);
        }
        if (BaseUtils.getTextBackgroundColor(outerFragment.requireContext()) != Color.BLACK) {
            MmkvUtils.getInstance(outerFragment.requireContext()).putInt(Color.BLACK, "setting_Text_backgroundColor");
            outerFragment.binding.shadowIcon.setBackgroundColor(Color.BLACK);
            outerFragment.refreshResults();
        }
        // Progress 47 maps back through the seek bar listener to (int)((1 - 0.47) * 255) = 135,
        // the default alpha compared here.
        if (BaseUtils.getTextBackgroundAlpha(outerFragment.requireContext()) != 135) {
            outerFragment.binding.backgroundTitle.setText("47%");
            outerFragment.binding.backgroundSeekBar.setProgress(47);
            outerFragment.refreshResults();
        }
        // The close options have different defaults: click close and button close default to true,
        // gesture close and top button close to false. That is why the switch directions
        // alternate.
        if (!MmkvUtils.getInstance(outerFragment.requireContext()).getBoolean("setting_click_close_state", true)) {
            outerFragment.binding.outlineSwitch.setChecked(true);
        }
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getBoolean("setting_Gesture_close_state", false)) {
            outerFragment.binding.underlineSwitch.setChecked(false);
        }
        if (!MmkvUtils.getInstance(outerFragment.requireContext()).getBoolean("setting_Button_close_state", true)) {
            outerFragment.binding.shadowSwitch.setChecked(true);
        }
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getBoolean("setting_top_Button_close_state", false)) {
            outerFragment.binding.paddingSwitch.setChecked(false);
        }
        if (SpUtil.getInstance(outerFragment.requireContext()).preferences.getBoolean("key_auto_close_mode", false)) {
            outerFragment.binding.italicSwitch.setChecked(false);
        }
        // The interval seek bar's listener already writes the preference and its label. The label
        // is also set here so it shows the default count of 2 with its unit string.
        if (SpUtil.getInstance(outerFragment.requireContext()).preferences.getInt("key_auto_close_space_time", 2) != 2) {
            outerFragment.binding.colorSeekBar.setProgress(2);
            outerFragment.binding.colorTitle.setText("2 " + outerFragment.requireContext().getString(R.string.auto_set_spacetime_tips_str));
        }
        if (BaseUtils.getTypefaceType(outerFragment.requireContext()) != 0) {
            MmkvUtils.getInstance(outerFragment.requireContext()).putInt(0, "setting_typeface_fonts_type");
            outerFragment.binding.exportTitle.setText(outerFragment.getTypefaceName(0));
            outerFragment.refreshResults();
        }
        // Show mode 0 is stored directly and the label is refreshed from getShowModeText(0).
        // Unlike the typeface branch, no refreshResults follows.
        if (BaseUtils.getOcrResultShowMode(outerFragment.requireContext()) != 0) {
            MmkvUtils.getInstance(outerFragment.requireContext()).putInt(0, "key_ocr_new_result_show_mode");
            outerFragment.binding.shadowTitle.setText(outerFragment.getShowModeText(0));
        }
        if (BaseUtils.isOcrOneLineMode(outerFragment.requireContext())) {
            outerFragment.binding.borderSwitch.setChecked(false);
        }
        // Flag 0 is written first, then read back and used directly as the spinner position.
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getInt("SPEED_QUEUE_KEY", 0) != 0) {
            MmkvUtils.getInstance(outerFragment.requireContext()).putInt(0, "SPEED_QUEUE_KEY");
            int flagInt = MmkvUtils.getInstance(outerFragment.requireContext()).getInt("SPEED_QUEUE_KEY", 0);
            outerFragment.binding.sourceLanguageSpinner.setSelection(flagInt);
        }
        // The comparison is an exact float match. updateSpeedSelection then maps the restored 1.0f
        // to spinner position 1.
        if (MmkvUtils.getInstance(outerFragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f) != 1.0f) {
            MmkvUtils.getInstance(outerFragment.requireContext()).putFloat("SPEED_RATE_KEY", 1.0f);
            outerFragment.updateSpeedSelection();
        }
    }
}
