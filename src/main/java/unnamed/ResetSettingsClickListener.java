/*
 * Restores the display settings shown by FullScreenSettingFragment to their defaults. Each setting
 * is read from its store and compared with its default, and only differing ones are touched.
 * Switch-backed settings change through setChecked on the fragment's switch, which runs the change
 * listener attached in onViewCreated. Colours, typeface, result mode and the speed keys are
 * written straight to MmkvUtils, and the matching label or swatch is refreshed. Changes that alter
 * the sample's look call refreshResultImage, which redraws from cached items or translates again
 * when none exist.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.SpUtil;

import com.mg.base.MmkvUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import com.pelvalix.translate.google.R;
import com.mg.translation.floatview.ComicResultSettingView;

public final class ResetSettingsClickListener implements View.OnClickListener {
    public final FullScreenSettingFragment fragment;

    public ResetSettingsClickListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Paragraph mode is on by default, so the switch is turned on when it is off.
        if (!BaseUtils.isOcrParagraphLineMode(this.fragment.requireContext())) {
            this.fragment.mViewDataBinding.fifthRowSwitch.setChecked(true);
        }

        // Enlarged translation text and hidden background both default to off.
        if (SpUtil.getInstance(this.fragment.requireContext()).sp.getBoolean("key_translate_fangda_mode", false)) {
            this.fragment.mViewDataBinding.fourthRowThirdSwitch.setChecked(false);
        }
        if (BaseUtils.isHideBackgroundMode(this.fragment.requireContext())) {
            this.fragment.mViewDataBinding.thirdRowSwitch.setChecked(false);
        }

        // Black is the default result background colour.
        int color = BaseUtils.getResultBackgroundColor(this.fragment.requireContext());
        // Colours have no switch, so they are written straight to the
        // store, using the value-then-key argument order of putInt, and the swatch is redrawn.
        if (Color.BLACK != color) {
            MmkvUtils.getInstance(this.fragment.requireContext()).putInt(Color.BLACK, "setting_result_BackgroundColor");
            this.fragment.setColorSwatch(this.fragment.mViewDataBinding.secondRowIcon, Color.BLACK);
        }
        // Stored alpha 165 is the default, and the seek bar shows it as 35 % because (int)((1 −
        // 165/255) × 100) = (int)35.29 = 35. Only the label and progress are set here; setProgress
        // notifies the seek bar's listener with fromUser false.
        int textBackground = BaseUtils.getBackgroundAlpha(this.fragment.requireContext());
        if (165 != textBackground) {
            this.fragment.mViewDataBinding.secondRowTitle.setText("35%");
            this.fragment.mViewDataBinding.secondRowSeekBar.setProgress(35);
            this.fragment.refreshResultImage();
        }

        if (BaseUtils.isAutoTextSize(this.fragment.requireContext())) {
            this.fragment.mViewDataBinding.thirteenthRowSwitch.setChecked(false);
        }

        // The defaults are 12 for the automatic text size and 11 for the default text size, each
        // written to both the number label and the seek bar.
        int autoTextSize = BaseUtils.getTextSizeAuto(this.fragment.requireContext());
        if (12 != autoTextSize) {
            this.fragment.mViewDataBinding.ninthRowText.setText(String.valueOf(12));
            this.fragment.mViewDataBinding.ninthRowSeekBar.setProgress(12);
            this.fragment.refreshResultImage();
        }
        int textSize = BaseUtils.getTextSizeDefault(this.fragment.requireContext());
        if (11 != textSize) {
            this.fragment.mViewDataBinding.fifthRowText.setText(String.valueOf(11));
            this.fragment.mViewDataBinding.fifthRowSeekBar.setProgress(11);
            this.fragment.refreshResultImage();
        }

        // Uppercase display defaults to off; its switch is in the fourteenth row.
        if (MmkvUtils.getInstance(this.fragment.requireContext()).getBoolean("setting_uppercase_state", false)) {
            this.fragment.mViewDataBinding.fourteenthRowSwitch.setChecked(false);
        }

        // Automatic text background and colour and both auto-copy switches default to off.
        if (BaseUtils.isAutoTextBackgroundAndColor(this.fragment.requireContext())) {
            this.fragment.mViewDataBinding.firstRowThirdSwitch.setChecked(false);
        }

        boolean sourceEnabled = MmkvUtils.getInstance(this.fragment.requireContext()).getBoolean("setting_auto_copy_source_state", false);
        if (sourceEnabled) {
            this.fragment.mViewDataBinding.firstRowSwitch.setChecked(false);
        }

        if (BaseUtils.isAutoCopyTranslate(this.fragment.requireContext())) {
            this.fragment.mViewDataBinding.firstRowSecondSwitch.setChecked(false);
        }

        int textColor = BaseUtils.getTextColor(this.fragment.requireContext());
        // Color.WHITE is the default text colour.
        if (Color.WHITE != textColor) {
            MmkvUtils.getInstance(this.fragment.requireContext()).putInt(Color.WHITE, "setting_Text_Color");
            this.fragment.setColorSwatch(this.fragment.mViewDataBinding.twelfthRowIcon, Color.WHITE);
            this.fragment.refreshResultImage();
        }

        // Text background defaults to off, with a black background colour.
        if (BaseUtils.isTextBackgroundEnabled(this.fragment.requireContext())) {
            this.fragment.mViewDataBinding.twelfthRowSwitch.setChecked(false);
        }
        int oddTextColor = BaseUtils.getTextBackgroundColor(this.fragment.requireContext());
        if (Color.BLACK != oddTextColor) {
            MmkvUtils.getInstance(this.fragment.requireContext()).putInt(Color.BLACK, "setting_Text_backgroundColor");
            this.fragment.setColorSwatch(this.fragment.mViewDataBinding.eleventhRowIcon, Color.BLACK);
            this.fragment.refreshResultImage();
        }
        // The default text background alpha 135 appears as 47 %: 1 − 135/255 ≈ 0.4706, truncated
        // to 47.
        int textBg = BaseUtils.getTextBackgroundAlpha(this.fragment.requireContext());
        if (135 != textBg) {
            this.fragment.mViewDataBinding.eighthRowTitle.setText("47%");
            this.fragment.mViewDataBinding.eighthRowSeekBar.setProgress(47);
            this.fragment.refreshResultImage();
        }

        // Tap-to-close and the close button default to on, so their switches are turned on when
        // the stored flag is false; swipe-to-close and hiding the top button default to off.
        boolean clickHided = MmkvUtils.getInstance(this.fragment.requireContext()).getBoolean("setting_click_close_state", true);
        if (!clickHided) {
            this.fragment.mViewDataBinding.fourthRowSecondSwitch.setChecked(true);
        }

        if (MmkvUtils.getInstance(this.fragment.requireContext()).getBoolean("setting_Gesture_close_state", false)) {
            ((CompoundButton) this.fragment.mViewDataBinding.getRoot().findViewById(R.id.setting_close_gesture_switchCompat)).setChecked(false);
        }

        boolean showButton = MmkvUtils.getInstance(this.fragment.requireContext()).getBoolean("setting_Button_close_state", true);
        if (!showButton) {
            this.fragment.mViewDataBinding.fourthRowSwitch.setChecked(true);
        }

        boolean hidedTopButton = MmkvUtils.getInstance(this.fragment.requireContext()).getBoolean("setting_top_Button_close_state", false);
        if (hidedTopButton) {
            this.fragment.mViewDataBinding.seventhRowSwitch.setChecked(false);
        }

        // Auto-close defaults to off with an interval of 2, shown as the number plus the localized
        // suffix.
        boolean autoTranslate = SpUtil.getInstance(this.fragment.requireContext()).sp.getBoolean("key_auto_close_mode", false);
        if (autoTranslate) {
            this.fragment.mViewDataBinding.thirdRowSecondSwitch.setChecked(false);
        }
        int spaceTime = SpUtil.getInstance(this.fragment.requireContext()).sp.getInt("key_auto_close_space_time", 2);
        if (spaceTime != 2) {
            this.fragment.mViewDataBinding.fourthRowSeekBar.setProgress(2);
            this.fragment.mViewDataBinding.fourthRowTitle.setText(2 + " " + this.fragment.requireContext().getString(R.string.auto_set_spacetime_tips_str));
        }

        // Typeface 0 is the default; its name label is updated from font index 0.
        int typeface = BaseUtils.getTypefaceType(this.fragment.requireContext());
        if (0 != typeface) {
            MmkvUtils.getInstance(this.fragment.requireContext()).putInt(0, "setting_typeface_fonts_type");
            this.fragment.mViewDataBinding.fourteenthRowText.setText(ComicResultSettingView.getFontName(0));
            this.fragment.refreshResultImage();
        }
        // The defaults are result display mode 0 and one-line mode off.
        int oldResultMode = BaseUtils.getOcrResultShowMode(this.fragment.requireContext());
        if (0 != oldResultMode) {
            MmkvUtils.getInstance(this.fragment.requireContext()).putInt(0, "key_ocr_new_result_show_mode");
            this.fragment.mViewDataBinding.ninthRowText.setText(this.fragment.getResultModeName(0));
        }

        if (BaseUtils.isOcrOneLineMode(this.fragment.requireContext())) {
            this.fragment.mViewDataBinding.ninthRowSwitch.setChecked(false);
        }

        // Speed queue 0 and rate 1.0 are the defaults. Each is written to the store before its
        // label is refreshed, because refreshSpeedQueueText and refreshSpeedRateText read the
        // stored value. The rate uses exact float comparison, so any stored rate other than 1.0 is
        // reset.
        int index = MmkvUtils.getInstance(this.fragment.requireContext()).getInt("SPEED_QUEUE_KEY", 0);
        if (index != 0) {
            MmkvUtils.getInstance(this.fragment.requireContext()).putInt(0, "SPEED_QUEUE_KEY");
            this.fragment.refreshSpeedQueueText();
        }

        float speed = MmkvUtils.getInstance(this.fragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f);
        if (speed != 1.0f) {
            MmkvUtils.getInstance(this.fragment.requireContext()).putFloat("SPEED_RATE_KEY", 1.0f);
            this.fragment.refreshSpeedRateText();
        }
    }
}
