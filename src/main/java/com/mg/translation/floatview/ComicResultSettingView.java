/*
 * Floating panel for the comic render settings. It covers text colour (automatic or a custom
 * swatch), font type, automatic or fixed text size, a text background box with its colour and
 * transparency, and a reset. The constructor loads each control from EditorSettings before
 * attaching that control's listener. The change handlers persist values through EditorSettings or
 * MmkvUtils and post KEY_COMIC_RENDER_SETTINGS_CHANGE. A font-type change event is observed while
 * the view lives and is unsubscribed in onDetachedFromWindow. resetToDefaults saves a fresh
 * EditorSettings and then reloads every control from storage.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationComicResultSettingViewBinding;
import com.mg.translation.renderer.EditorSettings;
import com.mg.translation.utils.ScreenUtil;

import unnamed.ComicResultSettingViewClickListener;
import unnamed.ComicSettingCheckListener2;
import androidx.lifecycle.Observer;

public class ComicResultSettingView extends BaseFloatView {

    /**
     * Display names indexed by the stored font type. getFontName maps any index outside 0 to 4 to
     * the first entry.
     */
    public static final String[] fontNames = new String[]{"Default", "Default Bold", "Monospace", "Serif", "Sans_Serif"};
    public final ComicResultSettingViewListen listener;
    public final TranslationComicResultSettingViewBinding binding;
    /**
     * Kept in a field so onDetachedFromWindow can remove exactly the observer the constructor
     * registered, since observeForever is not bound to any lifecycle.
     */
    public final Observer<String> fontChangeObserver;

    public ComicResultSettingView(@NonNull Context context, ComicResultSettingViewListen listen) {
        super(context);
        this.listener = listen;
        binding = DataBindingUtil.inflate((LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.translation_comic_result_setting_view, this, true, null);

        bindViews(binding.bgView, binding.contentLayout);
        binding.closeView.setOnClickListener(new ComicResultSettingViewClickListener(this, 3));

        // ── 文字颜色 ───────────────────────────────────────────
        boolean autoColor = EditorSettings.isAutoTextColor(appContext);
        // Each switch is set before its listener is attached, so restoring the saved value does
        // not fire a save.
        binding.autoColorSwitch.setChecked(autoColor);
        setAutoColorState(autoColor);
        binding.autoColorSwitch.setOnCheckedChangeListener(new ComicSettingCheckListener2(this, 1));
        refreshTextColorSwatch();
        binding.textColorLayout.setOnClickListener(new ComicResultSettingViewClickListener(this, 6));

        // ── 字号 ──────────────────────────────────────────────
        int fontType = EditorSettings.getFontType(appContext);
        binding.fontTypeText.setText(getFontName(fontType));
        binding.fontTypeLayout.setOnClickListener(new ComicResultSettingViewClickListener(this, 7));

        boolean autoTextSize = EditorSettings.isAutoTextSize(appContext);
        binding.autoSizeSwitch.setChecked(autoTextSize);
        updateFontViews();
        binding.autoSizeSwitch.setOnCheckedChangeListener(new ComicSettingCheckListener2(this, 2));

        binding.minTextSizeText.setText(String.valueOf(EditorSettings.getMinTextSize(appContext)));
        binding.minSizePlusBtn.setOnClickListener(new ComicResultSettingViewClickListener(this, 8));
        binding.minSizeMinusBtn.setOnClickListener(new ComicResultSettingViewClickListener(this, 0));

        binding.defaultTextSizeText.setText(String.valueOf(EditorSettings.getDefaultTextSize(appContext)));
        binding.defaultSizePlusBtn.setOnClickListener(new ComicResultSettingViewClickListener(this, 1));
        binding.defaultSizeMinusBtn.setOnClickListener(new ComicResultSettingViewClickListener(this, 2));

        // ── 文字背景框 ─────────────────────────────────────────
        boolean bgEnabled = EditorSettings.isTextBgEnabled(appContext);
        binding.textBgSwitch.setChecked(bgEnabled);
        setTextBgState(bgEnabled);
        binding.textBgSwitch.setOnCheckedChangeListener(new ComicSettingCheckListener2(this, 0));

        // ── 文字背景颜色 ───────────────────────────────────────
        refreshBgColorSwatch();
        binding.textBgColorLayout.setOnClickListener(new ComicResultSettingViewClickListener(this, 4));

        // ── 透明度 ────────────────────────────────────────────
        // SeekBar 进度 = 透明百分比（0=完全不透明，100=完全透明）
        float alpha = EditorSettings.getTextBgAlpha(appContext);
        // A saved alpha of 0.7 becomes progress (int)((1 - 0.7) × 100) = 30, shown as 30%.
        int alphaProgress = (int) ((1f - alpha) * 100);
        // Progress is set before BgAlphaSeekBarListener is attached, so loading it neither writes
        // the alpha back nor posts a change event.
        binding.alphaSeekBar.setProgress(alphaProgress);
        binding.alphaValueText.setText(alphaProgress + "%");
        binding.alphaSeekBar.setOnSeekBarChangeListener(new BgAlphaSeekBarListener(this));

        // ── 还原默认 ──────────────────────────────────────────
        binding.resetBtn.setOnClickListener(new ComicResultSettingViewClickListener(this, 5));

        // Re-reads the stored font type whenever the event fires. The event's string value is not
        // used.
        fontChangeObserver = value -> binding.fontTypeText.setText(getFontName(EditorSettings.getFontType(appContext)));
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class)
                .observeForever(fontChangeObserver);
    }

    /**
     * Writes the background mode directly as CUSTOM or NONE, enables or dims the dependent rows,
     * and posts the change event.
     */
    public static void saveTextBgMode(ComicResultSettingView view, boolean on) {
        MmkvUtils.getInstance(view.appContext).putString("COMIC_TEXT_BG_MODE", on ? "CUSTOM" : "NONE");
        view.setTextBgState(on);
        notifyRenderSettingsChanged();
    }

    /**
     * Persists the automatic-colour flag, locks or unlocks the custom colour row, and posts the
     * change event.
     */
    public static void applyAutoColor(ComicResultSettingView view, boolean isAuto) {
        EditorSettings.setAutoTextColor(view.appContext, isAuto);
        view.setAutoColorState(isAuto);
        notifyRenderSettingsChanged();
    }

    /**
     * Saves a new EditorSettings with custom text colour and a custom opaque-black background at
     * alpha 0.7, with stroke off. Every control is then reloaded from storage rather than from
     * these fields, so the panel shows what was actually saved. Changing a switch or the seek bar
     * here can fire its listener. BgAlphaSeekBarListener then writes the same alpha back and posts
     * again.
     */
    public static void resetToDefaults(ComicResultSettingView view) {
        EditorSettings defaults = new EditorSettings();
        defaults.textColorMode = EditorSettings.TextColorMode.CUSTOM;
        defaults.textBgMode = EditorSettings.TextBgMode.CUSTOM;
        defaults.customTextBgColor = 0xFF000000;
        defaults.textBgAlpha = 0.7f;
        defaults.strokeEnabled = false;
        defaults.save(view.appContext);

        boolean autoColor = EditorSettings.isAutoTextColor(view.appContext);
        view.binding.autoColorSwitch.setChecked(autoColor);
        view.setAutoColorState(autoColor);
        view.refreshTextColorSwatch();

        int fontType = EditorSettings.getFontType(view.appContext);
        view.binding.fontTypeText.setText(getFontName(fontType));

        boolean autoTextSize = EditorSettings.isAutoTextSize(view.appContext);
        view.binding.autoSizeSwitch.setChecked(autoTextSize);
        view.binding.minTextSizeText.setText(String.valueOf(EditorSettings.getMinTextSize(view.appContext)));
        view.binding.defaultTextSizeText.setText(String.valueOf(EditorSettings.getDefaultTextSize(view.appContext)));
        view.updateFontViews();

        boolean bgEnabled = EditorSettings.isTextBgEnabled(view.appContext);
        view.binding.textBgSwitch.setChecked(bgEnabled);
        view.setTextBgState(bgEnabled);

        view.refreshBgColorSwatch();
        float alpha = EditorSettings.getTextBgAlpha(view.appContext);
        // With the reset alpha of 0.7 this again yields 30.
        int progress = (int) ((1f - alpha) * 100);
        view.binding.alphaSeekBar.setProgress(progress);
        view.binding.alphaValueText.setText(progress + "%");

        notifyRenderSettingsChanged();
    }

    /**
     * Types out of range fall back to the first name: -1 and 5 both give "Default". The bound 5
     * equals the array length.
     */
    public static String getFontName(int fontType) {
        String[] names = fontNames;
        return (fontType < 0 || fontType >= 5) ? names[0] : names[fontType];
    }

    /**
     * Posts a fixed "changed" payload, which carries no detail about which setting moved.
     */
    public static void notifyRenderSettingsChanged() {
        LiveEventBus.get("KEY_COMIC_RENDER_SETTINGS_CHANGE").post("changed");
    }

    // ──────────────────────────────────────────────────────────
    // 文字颜色交互
    // ──────────────────────────────────────────────────────────

    private void setAutoColorState(boolean isAuto) {
        // In automatic mode the custom colour row stops taking clicks and is dimmed to 40%
        // opacity.
        binding.textColorLayout.setClickable(!isAuto);
        binding.textColorLayout.setAlpha(isAuto ? 0.4f : 1f);
    }

    // ──────────────────────────────────────────────────────────
    // 文字背景框状态
    // ──────────────────────────────────────────────────────────

    private void setTextBgState(boolean bgEnabled) {
        // With the background box off, the colour row and the transparency row are dimmed to 40%
        // and the seek bar is disabled.
        binding.textBgColorLayout.setClickable(bgEnabled);
        binding.textBgColorLayout.setAlpha(bgEnabled ? Float.parseFloat("1.0") : 0.4F);
        binding.alphaLayout.setAlpha(bgEnabled ? Float.parseFloat("1.0") : 0.4F);
        binding.alphaSeekBar.setEnabled(bgEnabled);
    }

    @Override
    public final void limitHeight() {
        // Does nothing until BaseFloatView has a secondaryView.
        if (secondaryView == null) {
            return;
        }
        float maxHeightRatio = getMaxHeightRatio();
        // For example, a 2400 px tall screen with a ratio of 0.5 caps the height at 1200 px.
        int screenHeight = (int) (ScreenUtil.getScreenHeight(appContext) * maxHeightRatio);
        // 按屏幕高度比例限制最大高度
        secondaryView.post(() -> capHeight(screenHeight));
    }

    @Override
    public final void onLayoutChanged() {
        // A layout change is passed to the listener as onDestroy.
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the observer registered in the constructor, so the event bus no longer holds a
        // reference to this view.
        if (fontChangeObserver != null) {
            LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class)
                    .removeObserver(fontChangeObserver);
        }
    }

    /**
     * Automatic size shows only the minimum-size row. Fixed size shows only the default-size row.
     */
    public final void updateFontViews() {
        boolean autoTextSize = EditorSettings.isAutoTextSize(appContext);
        binding.minSizeLayout.setVisibility(autoTextSize ? VISIBLE : GONE);
        binding.fixedSizeLayout.setVisibility(autoTextSize ? GONE : VISIBLE);
    }

    // ──────────────────────────────────────────────────────────
    // 色块刷新
    // ──────────────────────────────────────────────────────────

    public final void refreshBgColorSwatch() {
        // The background swatch is drawn on dividerView as a rectangle with 8 px corner radius,
        // filled with the saved colour.
        int color = EditorSettings.getCustomTextBgColor(appContext);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(8f);
        bg.setColor(color);
        binding.dividerView.setBackground(bg);
    }

    public final void refreshTextColorSwatch() {
        // Same swatch for the custom text colour, drawn on footerDivider.
        int color = EditorSettings.getCustomTextColor(appContext);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(8f);
        bg.setColor(color);
        binding.footerDivider.setBackground(bg);
    }


    public interface ComicResultSettingViewListen {

        void onSettingChanged(boolean isText);

        void onDestroy();
    }

    static class BgAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public final ComicResultSettingView view;

        public BgAlphaSeekBarListener(ComicResultSettingView comicResultSettingView) {
            this.view = comicResultSettingView;
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Shows the transparency percentage, then stores alpha as 1 - progress/100, clamped to
            // 0..1. Progress 25 stores 0.75. It then posts the change event. This runs for user
            // drags and for programmatic setProgress alike, because fromUser is not checked.
            view.binding.alphaValueText.setText(progress + "%");
            MmkvUtils.getInstance(view.getContext()).putFloat("COMIC_TEXT_BG_ALPHA", Math.max(0.0f, Math.min(1.0f, 1.0f - (progress / 100.0f))));
            ComicResultSettingView.notifyRenderSettingsChanged();
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    static class FontTypeSelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
        public final ComicResultSettingView view;

        public FontTypeSelectedListener(ComicResultSettingView comicResultSettingView) {
            this.view = comicResultSettingView;
        }

        @Override // com.mg.translation.floatview.FloatOptionSelectView.OnOptionSelectedListener
        public final void onOptionSelected(int position, String option) {
            // Persists the picked position as the font type, shows its name through getFontName,
            // and posts the change event.
            MmkvUtils.getInstance(view.getContext()).putInt(position, "COMIC_FONT_TYPE");
            view.binding.fontTypeText.setText(ComicResultSettingView.getFontName(position));
            ComicResultSettingView.notifyRenderSettingsChanged();
        }
    }
}
