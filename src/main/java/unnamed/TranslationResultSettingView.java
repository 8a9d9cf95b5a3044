/*
 * Builds the settings overlay from a data-bound layout and wires each control to a listener
 * object, passing most of them this view and a byte code. Initial values come from BaseUtils reads
 * of stored settings, and adjustTextSize writes sizes back through MmkvUtils. The update methods
 * recolor the previews, switch size rows, and dim or disable locked controls. Closing the panel
 * makes the host controller remove it and mark settings closed, then redraws the last translation
 * result if the result view still has a usable screenshot and results.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.mg.translation.databinding.TranslationResultSettingViewBinding;
import com.mg.translation.floatview.TranslationResultView;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;

/**
 * Floating panel for quick settings during translation result
 * display.
 * Features: auto text size, text size adjustment, auto text color,
 * custom text color, font, text background with alpha/color.
 */
public final class TranslationResultSettingView
        extends LegacyBaseOverlay {

    /**
     * Created on first use by showMessage and reused for every later message.
     */
    public TranslatorHelper toast;

    public final TranslationResultSettingViewBinding binding;

    /**
     * May be null, in which case onPanelClosed does nothing.
     */
    public final SettingsAction listener;

    public TranslationResultSettingView(
            Context context,
            SettingsAction listener) {
        super(context);

        this.listener = listener;

        // Inflate the root layout directly
        LayoutInflater inflater =
                (LayoutInflater) appContext.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToParent true, so the layout becomes this overlay's child. Its
        // more-settings layout and scroll view are then passed to setViews.
        binding = (TranslationResultSettingViewBinding) DataBindingUtil.inflate(inflater,
                R.layout.translation_result_setting_view,
                this, true, null);
        setViews(binding.moreSettingLayout, binding.scrollView);

        // Each listener receives this view plus a byte that selects its action inside that
        // listener class.
        binding.closeButton.setOnClickListener(
                new FreeTabClickListener(this, (byte) 4));

        // Auto text size toggle
        binding.autoTextSizeSwitch.setChecked(
                BaseUtils.isAutoTextSize(
                        appContext));
        binding.autoTextSizeSwitch.setOnCheckedChangeListener(
                new CheckedSettingListener(
                        this, (byte) 0));
        // Both size labels show the stored value as a plain number, in the same form
        // adjustTextSize writes back.
        binding.autoTextSizeLabel.setText(
                String.valueOf(BaseUtils
                        .getTextSizeAuto(appContext)));

        // Auto text size buttons
        binding.autoRemoveButton.setOnClickListener(
                new ClickActionListener(
                        this, (byte) 3));
        binding.autoAddButton.setOnClickListener(
                new DialogClickDispatcher(
                        this, (byte) 3));

        // Default text size buttons
        binding.defaultTextSizeLabel.setText(
                String.valueOf(BaseUtils
                        .getTextSizeDefault(appContext)));
        binding.defaultRemoveButton.setOnClickListener(
                new ClickDispatcher13(
                        this, (byte) 2));
        binding.defaultAddLayout.setOnClickListener(
                new ActivityLauncher(
                        this, (byte) 6));

        // Auto text color toggle
        refreshAutoColor();
        // The same flag sets the color switch here and drives updateHintState at the end of the
        // constructor.
        boolean autoColor = BaseUtils
                .isAutoTextSizeAndColor(
                        appContext);
        binding.autoTextColorSwitch.setChecked(autoColor);
        binding.autoTextColorSwitch.setOnCheckedChangeListener(
                new SwitchCheckedDispatcher(this, (byte) 0));
        // Paints the text color preview from the stored color.
        updateTextBackground();

        // Text color
        binding.textColorLayout.setOnClickListener(
                new ClickDispatcher3(
                        this, (byte) 4));

        // Font
        binding.fontValue.setText(FontTypeHelper.getTypefaceLabel(
                appContext,
                BaseUtils.getTypefaceType(
                        appContext)));
        binding.fontRow.setOnClickListener(
                new ClickDispatcher5(
                        this, (byte) 5));

        // Text background toggle
        boolean showBg = BaseUtils
                .isTextBackgroundEnabled(
                        appContext);
        binding.textBgSwitch.setChecked(showBg);
        binding.textBgSwitch.setOnCheckedChangeListener(
                new TextBackgroundSwitchListener(this));

        // Background color
        binding.textBgColorLayout.setOnClickListener(
                new AiTabClickListener(
                        this, (byte) 3));
        // Paints the background color preview from the stored background color.
        updatePreviewBackground();

        binding.alphaResetButton.setOnClickListener(
                new ClickActionHandler3(
                        this, (byte) 1));

        // Background alpha seekbar
        // Label shows transparency %.
        // 100% (max) = fully transparent.
        // 0% (left) = fully opaque.
        int alpha = BaseUtils
                .getTextBackgroundAlpha(
                        appContext);
        // Converts stored alpha (0 to 255) into a truncated transparency percent. For example,
        // alpha 255 gives 0%, alpha 0 gives 100%, and alpha 128 gives (1 - 0.50196) * 100 = 49.8,
        // shown as 49%.
        int transparencyPercent =
                (int) ((1f - alpha / 255f) * 100);
        binding.textBgAlphaSeekBar.setProgress(transparencyPercent);
        binding.textBgAlphaLabel.setText(
                transparencyPercent + "%");
        binding.textBgSwitchLayout.setOnClickListener(
                new ViewClickDispatcher(this, (byte) 4));
        binding.textBgAlphaSeekBar.setOnSeekBarChangeListener(
                new AlphaSeekBarListener(this));

        // Applied once every control exists. It may disable the background switch and dim the rows
        // set up above.
        updateHintState(autoColor);

        binding.moreSettingDivider.setOnClickListener(
                new ClickDispatcher2(
                        this, (byte) 3));
    }

    @Override
    public final void applyMaxHeight() {
        // There is nothing to limit until the content view exists.
        if (contentView == null) {
            return;
        }
        // For example, a screen height of 2000 with a ratio of 0.6 gives a maximum of 1200.
        float ratio = getMaxHeightRatio();
        int maxHeight = (int) (
                ScreenMetrics.getScreenHeight(appContext) * ratio);

        // Posted, so the limit is applied on the view's thread after the current work finishes.
        contentView.post(
                new MaxHeightRunnable(this, maxHeight));
    }

    @Override
    public final void onPanelClosed() {
        // The host is reached through listener.owner, which must be a ResultSettingsHost or the
        // cast fails.
        SettingsAction listener = this.listener;
        if (listener != null) {
            ResultSettingsHost host =
                    (ResultSettingsHost) listener.owner;
            host.controller.removePanel(host.panel);
            ((ResultSettingsHost) listener.owner)
                    .controller.setSettingsOpen(false);
            TranslationResultView resultView =
                    ((ResultSettingsHost) listener.owner)
                            .controller.resultView;
            // Show the current result again
            if (resultView != null
                    && resultView.window != null
                    && !resultView.closed
                    && !resultView.isBusy()) {
                Bitmap screenshot = resultView.screenshot;
                // A recycled bitmap cannot be drawn, so a redraw needs a live screenshot and
                // stored results. The result layer is cleared and redrawing is set before
                // showResults reuses the saved results, screenshot and options.
                if (screenshot != null
                        && !screenshot.isRecycled()
                        && resultView.results != null) {
                    resultView.window.resultLayer.clear();
                    resultView.redrawing = true;
                    resultView.showResults(
                            resultView.results,
                            resultView.screenshot,
                            resultView.options);
                }
            }
        }
    }

    /**
     * Changes either the auto or the default text size by delta, stores it under that size's own
     * key, and updates only that size's label.
     */
    public final void adjustTextSize(int delta,
                                boolean isAuto) {
        int current = isAuto
                ? BaseUtils.getTextSizeAuto(appContext)
                : BaseUtils.getTextSizeDefault(appContext);
        // Clamps to the range 3 to 30. For example, current 29 with delta +2 gives 31, which is
        // clamped and stored as 30; current 30 with delta +1 gives 30 again, so the method returns
        // without writing.
        int newValue = Math.max(3,
                Math.min(30, current + delta));
        if (newValue == current) {
            return;
        }
        if (isAuto) {
            MmkvUtils.getInstance(
                    appContext).putInt(newValue,
                    "TEXTSIZE_AUTO_SIZE_KEY");
            binding.autoTextSizeLabel.setText(
                    String.valueOf(newValue));
        } else {
            MmkvUtils.getInstance(
                    appContext).putInt(newValue,
                    "TEXTSIZE_DEFAULT_SIZE_KEY");
            binding.defaultTextSizeLabel.setText(
                    String.valueOf(newValue));
        }
    }

    public final void updateTextBackground() {
        // A new drawable is built on each call: a rectangle with corner radius 8 filled with the
        // stored text color.
        int color = BaseUtils.getTextColor(
                appContext);
        GradientDrawable drawable =
                new GradientDrawable();
        drawable.setShape(
                GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(8f);
        drawable.setColor(color);
        binding.textColorPreviewDivider.setBackground(drawable);
    }

    public final void updatePreviewBackground() {
        int color = BaseUtils
                .getTextBackgroundColor(
                        appContext);
        GradientDrawable drawable =
                new GradientDrawable();
        drawable.setShape(
                GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(8f);
        drawable.setColor(color);
        binding.textBgColorPreviewLayout.setBackground(drawable);
    }

    public final void updateEnabledState(
            boolean showBg) {
        boolean locked =
                BaseUtils.isAutoTextBackgroundAndColor(
                        appContext)
                        || BaseUtils
                        .isHideBackgroundMode(
                                appContext);
        // Shown only when not locked and the text background is off
        binding.backgroundDisabledHint.setVisibility(
                locked || showBg ? View.GONE
                        : View.VISIBLE);
        // With the background off, the reset button and the switch row are dimmed to 40% and the
        // alpha seek bar is disabled; showBg restores full opacity.
        binding.alphaResetButton.setAlpha(showBg ? 1.0f : 0.4f);
        binding.textBgSwitchLayout.setAlpha(showBg ? 1.0f : 0.4f);
        binding.textBgAlphaSeekBar.setEnabled(showBg);
    }

    public final void showMessage(int msgRes) {
        if (toast == null) {
            toast = new TranslatorHelper();
        }
        toast.show(appContext,
                appContext.getString(msgRes));
    }

    public final void refreshAutoColor() {
        // Visibility follows only the auto-size flag, so exactly one of the two size rows is
        // shown.
        boolean isAuto = BaseUtils
                .isAutoTextSize(appContext);

        // Auto items — show when auto is ON
        binding.autoTextSizeLayout.setVisibility(
                isAuto ? View.VISIBLE : View.GONE);
        // Default size items — hide when auto is
        // ON
        binding.defaultTextSizeLayout.setVisibility(
                isAuto ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns true and shows a message for the first lock that applies, checked in this order:
     * auto background and color, then hide-background mode, then, only when isTextColorLocked is
     * true, a disabled text background.
     */
    public final boolean checkLocked(
            boolean isTextColorLocked) {
        if (BaseUtils.isAutoTextBackgroundAndColor(
                appContext)) {
            showMessage(
                    R.string
                            .result_setting_locked_by_auto);
            return true;
        }
        if (BaseUtils.isHideBackgroundMode(
                appContext)) {
            showMessage(
                    R.string
                            .result_setting_locked_by_hide_bg);
            return true;
        }
        if (isTextColorLocked
                && !BaseUtils
                .isTextBackgroundEnabled(
                        appContext)) {
            showMessage(
                    R.string
                            .result_setting_locked_by_text_bg);
            return true;
        }
        return false;
    }

    public final void updateHintState(
            boolean autoColor) {
        boolean hideBg = BaseUtils
                .isHideBackgroundMode(
                        appContext);
        // The color controls lock when auto color or hide-background mode is on. The hint picks
        // the auto color text first, so with both on, the auto color hint is shown.
        boolean textColorLocked =
                autoColor || hideBg;
        binding.lockHint.setText(autoColor
                ? R.string
                .result_setting_auto_color_hint
                : R.string
                .result_setting_locked_by_hide_bg);
        binding.lockHint.setVisibility(
                textColorLocked
                        ? View.VISIBLE
                        : View.GONE);
        binding.textColorLayout.setAlpha(textColorLocked
                ? 0.4f : 1.0f);
        binding.textBgColorLayout.setAlpha(textColorLocked
                ? 0.4f : 1.0f);
        binding.textBgSwitch.setEnabled(
                !textColorLocked);
        // When locked, updateEnabledState(false) dims the background controls even if the stored
        // background setting is on; otherwise they follow that setting.
        if (textColorLocked) {
            updateEnabledState(false);
        } else {
            updateEnabledState(
                    BaseUtils
                            .isTextBackgroundEnabled(
                                    appContext));
        }
    }

}
