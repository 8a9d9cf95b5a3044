/*
 * Builds a screen for restyling the translated text drawn over an image, with controls for text
 * size, text color, background color and opacity, and font, plus save and share buttons. In
 * onViewCreated, stored preferences are loaded into one EditorSettings, the controls are bound to
 * it, and the bitmap, regions and label are taken out of the shared EditorDataHolder and handed to
 * a TranslationImageRenderer. Once the renderer reports inpainting finished or failed, each
 * control change calls updatePreview to render again with the same settings, and saveSettings to
 * write them back. onDestroyView cancels queued handler work, releases the renderer and clears the
 * holder.
 */
package com.pelvalix.translate.google.module.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.ScreenUtil;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.translation.editor.EditorDataHolder;
import com.mg.translation.renderer.EditorSettings;
import com.mg.translation.renderer.TranslationImageRenderer;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdResultListener;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentTranslationImageEditorBinding;
import com.pelvalix.translate.google.utils.Utils;

import java.util.List;

import unnamed.EditorCheckedChangeListener;
import unnamed.EditorClickListener2;
import unnamed.EditorDialogListener;
import unnamed.EditorRadioListener;
import unnamed.TranslationImageEditorAction;

public class TranslationImageEditorFragment extends BaseFragment<FragmentTranslationImageEditorBinding> {

    /**
     * Debounce delay in milliseconds between an opacity drag step and its queued preview task.
     */
    private static final int SEEKBAR_DEB = 150;
    /**
     * Delay in milliseconds before the task posted near the end of onViewCreated runs.
     */
    private static final long HINT_DELAY = 4000L;

    /**
     * Main-thread handler for delayed tasks; onDestroyView removes everything it still holds.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public EditorSettings settings;
    public Bitmap bitmap;
    public List regions;
    public String sourceText;
    public TranslationImageRenderer renderer;
    public TranslationImageEditorAction progressTask;
    public TranslationImageEditorAction idleTask;
    /**
     * Stays false until the renderer's callback fires, success or error, and until then
     * updatePreview does nothing.
     */
    public boolean inpaintDone = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_translation_image_editor;
    }

    @Override
    public final void setupWindow() {
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onDestroyView() {
        // The pending opacity task is cancelled and nulled first, then every other queued post, so
        // no delayed task outlives the view.
        if (progressTask != null) {
            handler.removeCallbacks(progressTask);
            progressTask = null;
        }
        handler.removeCallbacksAndMessages(null);
        // The renderer is released and nulled; updatePreview checks for null and becomes a no-op
        // afterwards.
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        // Clearing the holder also drops any image data that was never taken.
        EditorDataHolder.getInstance().clear();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        settings = new EditorSettings();

        EditorSettings.TextColorMode colorMode;
        {
            Context ctx = requireContext();
            settings.autoTextSize = BaseUtils.isAutoTextSize(ctx);
            // Stored sizes are floored at 2, so a stored 0 or 1 becomes 2.
            settings.minTextSize = Math.max(2, MmkvUtils.getInstance(ctx).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12));
            settings.defaultTextSize = Math.max(2, MmkvUtils.getInstance(ctx).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 11));

            boolean autoTextBgAndColor = MmkvUtils.getInstance(ctx).getBoolean("setting_auto_text_background_and_color_state", false);
            // Loading only ever yields AUTO or CUSTOM, so the WHITE and BLACK cases in the radio
            // switch below are not reached from here.
            settings.textColorMode = autoTextBgAndColor
                    ? EditorSettings.TextColorMode.AUTO
                    : EditorSettings.TextColorMode.CUSTOM;

            settings.customTextColor = BaseUtils.getTextColor(ctx);
            colorMode = settings.textColorMode;

            settings.fontType = BaseUtils.getTypefaceType(ctx);
            settings.typeface = BaseUtils.getTypeface(settings.fontType);

            settings.strokeEnabled = false;

            // The auto flag wins over the background switch: when it is on, the background mode is
            // AUTO whatever the background switch says.
            if (autoTextBgAndColor) {
                settings.textBgMode = EditorSettings.TextBgMode.AUTO;
            } else if (BaseUtils.isTextBackgroundEnabled(ctx)) {
                settings.textBgMode = EditorSettings.TextBgMode.CUSTOM;
                settings.customTextBgColor = BaseUtils.getTextBackgroundColor(ctx);
            } else {
                settings.textBgMode = EditorSettings.TextBgMode.NONE;
            }

            // The stored alpha is on a 0 to 255 scale and is converted to 0 to 1 with clamping;
            // for example 191 gives about 0.749.
            settings.textBgAlpha = Math.max(0f, Math.min(1f,
                    BaseUtils.getTextBackgroundAlpha(ctx) / 255f));

            // Pixel sizes are derived from the sp values here, and updateTextSizePx must recompute
            // them whenever the sp values change.
            settings.minTextSizePx = ScreenUtil.spToPx(ctx, settings.minTextSize);
            settings.defaultTextSizePx = ScreenUtil.spToPx(ctx, settings.defaultTextSize);
        }

        binding.textSizeMultiplierLayout.setVisibility(View.GONE);
        binding.comicTextSizeLayout.setVisibility(View.VISIBLE);

        binding.autoTextSizeSwitch.setChecked(settings.autoTextSize);
        updateAutoToggleVisibility();
        binding.autoTextSizeSwitch.setOnCheckedChangeListener(new EditorCheckedChangeListener(this, 0));

        binding.minSizeValueText.setText(String.valueOf(settings.minTextSize));
        binding.minSizeRemoveIcon.setOnClickListener(new EditorClickListener2(this, 1));
        binding.minSizeAddIcon.setOnClickListener(new EditorClickListener2(this, 2));

        binding.defaultSizeValueText.setText(String.valueOf(settings.defaultTextSize));
        binding.defaultSizeRemoveIcon.setOnClickListener(new EditorClickListener2(this, 3));
        binding.defaultSizeAddIcon.setOnClickListener(new EditorClickListener2(this, 4));

        switch (colorMode) {
            case WHITE:
                binding.colorWhiteRadio.setChecked(true);
                break;
            case BLACK:
                binding.colorBlackRadio.setChecked(true);
                break;
            case CUSTOM:
                binding.colorCustomRadio.setChecked(true);
                binding.colorPreview.setVisibility(View.VISIBLE);
                setBackgroundColorSwatch(settings.customTextColor);
                break;
            case AUTO:
            default:
                binding.colorAutoRadio.setChecked(true);
                break;
        }
        binding.textColorGroup.setOnCheckedChangeListener(new EditorRadioListener(this, 2));

        // Any background mode other than NONE, including AUTO, turns the switch on and shows the
        // color and opacity rows.
        boolean showBgRows = settings.textBgMode != EditorSettings.TextBgMode.NONE;
        binding.textBgSwitch.setChecked(showBgRows);
        int rowVisibility = showBgRows ? View.VISIBLE : View.GONE;
        binding.bgColorLayout.setVisibility(rowVisibility);
        binding.bgOpacityLayout.setVisibility(rowVisibility);

        binding.textBgSwitch.setOnCheckedChangeListener(new EditorCheckedChangeListener(this, 1));
        setTextColorSwatch(settings.customTextBgColor);
        binding.bgColorLayout.setOnClickListener(new EditorClickListener2(this, 0));

        // The seek bar shows transparency, not opacity: alpha 0.749 gives (1 - 0.749) * 100 =
        // 25.1, truncated to 25.
        int initPct = (int) ((1f - settings.textBgAlpha) * 100);
        binding.bgOpacitySeekBar.setProgress(initPct);

        if (binding != null) {
            binding.bgOpacityValueText.setText(initPct + "%");
        }
        binding.bgOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are handled, so the setProgress call above does not trigger a
                // render or a save.
                if (!fromUser) return;
                // Progress is turned back into alpha, for example 40 gives 0.6, which saveSettings
                // stores as (int) (0.6 * 255) = 153.
                settings.textBgAlpha = Math.max(0f, Math.min(1f, 1f - progress / 100f));
                if (binding != null) {
                    binding.bgOpacityValueText.setText(progress + "%");
                }
                // Each step replaces the previous queued task, so during a fast drag only the last
                // step within 150 ms runs.
                if (progressTask != null) {
                    handler.removeCallbacks(progressTask);
                    progressTask = null;
                }
                progressTask = new TranslationImageEditorAction(TranslationImageEditorFragment.this, 4);
                handler.postDelayed(progressTask, SEEKBAR_DEB);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the queued task is dropped, and the preview and save run immediately
                // with the final value.
                if (progressTask != null) {
                    handler.removeCallbacks(progressTask);
                    progressTask = null;
                }
                updatePreview();
                saveSettings();
            }
        });

        if (isAdded()) {
            // The list position is used directly as fontType, both for setSelection and for
            // BaseUtils.getTypeface, so the order of these entries is tied to those type numbers.
            String[] fontNames = {
                    "Default",
                    "Default Bold",
                    "Monospace",
                    "Serif",
                    "Sans_Serif"
            };
            ArrayAdapter<String> fontAdapter = new ArrayAdapter<>(requireContext(),
                    android.R.layout.simple_spinner_item, fontNames);
            fontAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.fontSpinner.setAdapter(fontAdapter);
            binding.fontSpinner.setSelection(settings.fontType);

            binding.fontSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> parent, View view, int pos, long id) {
                    if (!isAdded()) return;
                    settings.fontType = pos;
                    Typeface tf = BaseUtils.getTypeface(pos);
                    // A null typeface for the chosen position falls back to Typeface.DEFAULT.
                    settings.typeface = (tf != null) ? tf : Typeface.DEFAULT;
                    updatePreview();
                    saveSettings();
                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> parent) {
                }
            });
        }

        binding.strokeSwitch.setVisibility(View.GONE);
        View strokeSwitchView = binding.strokeSwitch;
        // Besides the stroke switch, the three siblings before it in the same parent are hidden;
        // for index 5, children 2 to 5 are hidden. If the index is below 3, only the switch itself
        // is hidden.
        if (strokeSwitchView.getParent() instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) strokeSwitchView.getParent();
            int strokeIndex = group.indexOfChild(strokeSwitchView);
            if (strokeIndex >= 3) {
                for (int i = strokeIndex - 3; i <= strokeIndex; i++) {
                    group.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }

        binding.saveButton.setOnClickListener(new EditorClickListener2(this, 5));
        binding.shareButton.setOnClickListener(new EditorClickListener2(this, 6));
        if (isAdded() && binding != null) {
            // The tags on save and share are shown only to users who are not premium.
            boolean showVip = !Utils.isPremium(requireContext());
            binding.saveVipTagText.setVisibility(showVip ? View.VISIBLE : View.GONE);
            binding.shareVipTagText.setVisibility(showVip ? View.VISIBLE : View.GONE);
        }

        // This post is not kept in a field; only removeCallbacksAndMessages in onDestroyView
        // cancels it.
        handler.postDelayed(new TranslationImageEditorAction(this, 5), HINT_DELAY);

        EditorDataHolder holder = EditorDataHolder.getInstance();
        boolean hasData;
        synchronized (holder) {
            // The holder is read under its own lock; without both the bitmap and the regions, the
            // screen shows a message and finishes its activity.
            hasData = holder.bitmap != null && holder.regions != null;
        }
        if (!hasData) {
            showToastRes(R.string.editor_no_data);
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        // Take the shared data and clear it from the holder
        synchronized (holder) {
            bitmap = holder.bitmap;
            holder.bitmap = null;
        }
        synchronized (holder) {
            regions = holder.regions;
            holder.regions = null;
        }
        synchronized (holder) {
            sourceText = holder.label;
            holder.label = null;
        }

        // Because each field is taken in its own locked block, the holder can change between the
        // check above and these reads, so the taken values are checked again.
        if (bitmap == null || regions == null) {
            showToastRes(R.string.editor_no_data);
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        // The loading dialog stays up until one of the renderer callbacks dismisses it.
        showLoading(getString(R.string.editor_processing), false);

        renderer = new TranslationImageRenderer();
        renderer.startRender(bitmap, regions, sourceText, settings,
                new TranslationImageRenderer.InpaintCallback() {
                    @Override
                    public void onInpainted(Bitmap cleanBitmap) {
                        // Callbacks that arrive after the fragment is detached are ignored, so
                        // inpaintDone stays false for them.
                        if (!isAdded()) return;
                        dismissLoadingDialog();
                        inpaintDone = true;
                        if (cleanBitmap != null && binding != null) {
                            // A successful callback shows the cleaned bitmap without calling
                            // updatePreview, so text appears only after the next settings change.
                            binding.previewImage.setImageBitmap(cleanBitmap);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (!isAdded()) return;
                        dismissLoadingDialog();
                        // A failure still marks inpainting done so that later changes can render,
                        // and it renders once right away.
                        inpaintDone = true;
                        showToastRes(R.string.editor_inpaint_failed);
                        updatePreview();
                    }
                });
    }

    public final void updateTextSizePx() {
        if (!isAdded()) return;
        Context ctx = requireContext();
        settings.minTextSizePx = ScreenUtil.spToPx(ctx, settings.minTextSize);
        settings.defaultTextSizePx = ScreenUtil.spToPx(ctx, settings.defaultTextSize);
    }

    public final void updatePreview() {
        // Before inpainting completes, changes are only stored in settings; the renderer draws
        // with the current settings object.
        if (!inpaintDone || renderer == null || binding == null) return;
        Bitmap preview = renderer.render(settings);
        if (preview != null) {
            binding.previewImage.setImageBitmap(preview);
        }
    }

    public final void saveSettings() {
        // Stored under MMKV keys; the int writes pass the value before the key.
        if (!isAdded()) return;
        Context ctx = requireContext();
        MmkvUtils.getInstance(ctx).putBoolean("TEXTSIZE_AUTO_KEY", settings.autoTextSize);
        MmkvUtils.getInstance(ctx).putInt(settings.minTextSize, "TEXTSIZE_AUTO_SIZE_KEY");
        MmkvUtils.getInstance(ctx).putInt(settings.defaultTextSize, "TEXTSIZE_DEFAULT_SIZE_KEY");

        boolean autoMode = settings.textColorMode == EditorSettings.TextColorMode.AUTO;
        MmkvUtils.getInstance(ctx).putBoolean("setting_auto_text_background_and_color_state", autoMode);
        // In auto mode the stored text color is left as it was, so the previous custom color
        // survives a switch to auto and back.
        if (!autoMode) {
            MmkvUtils.getInstance(ctx).putInt(
                    textColorFromEnum(settings.textColorMode, settings.customTextColor), "setting_Text_Color");
        }

        MmkvUtils.getInstance(ctx).putInt(settings.fontType, "setting_typeface_fonts_type");

        boolean enabled = settings.textBgMode != EditorSettings.TextBgMode.NONE;
        MmkvUtils.getInstance(ctx).putBoolean("setting_text_background_state", enabled);
        // The background color is written only for an enabled mode other than AUTO; the opacity is
        // written in every case, scaled back to 0 to 255 and truncated.
        if (enabled && settings.textBgMode != EditorSettings.TextBgMode.AUTO) {
            int bgColor = bgColorFromEnum(settings.textBgMode, settings.customTextBgColor);
            MmkvUtils.getInstance(ctx).putInt(bgColor, "setting_Text_backgroundColor");
        }
        MmkvUtils.getInstance(ctx).putInt((int) (settings.textBgAlpha * 255), "setting_Text_background_apha_mode");
    }

    /**
     * Maps the color mode to the color to store: fixed white or black, otherwise the custom color,
     * which is also returned for AUTO.
     */
    private int textColorFromEnum(EditorSettings.TextColorMode mode, int customColor) {
        switch (mode) {
            case WHITE:
                return Color.WHITE;
            case BLACK:
                return Color.BLACK;
            case CUSTOM:
            case AUTO:
            default:
                return customColor;
        }
    }

    private int bgColorFromEnum(EditorSettings.TextBgMode mode, int customColor) {
        // This switch goes by the enum's ordinal position, not its names, so reordering TextBgMode
        // changes which modes map to white and black; any other ordinal returns the custom color.
        switch (mode.ordinal()) {
            case 2:
                return Color.WHITE;
            case 3:
                return Color.BLACK;
            default:
                return customColor;
        }
    }

    /**
     * Draws the given color as an oval with a light gray outline 1.5 dp wide, for example 3 px at
     * density 2, into the background color preview.
     */
    public final void setTextColorSwatch(int color) {
        if (!isAdded() || binding == null) return;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        float dp1 = requireContext().getResources().getDisplayMetrics().density;
        swatch.setStroke((int) (1.5f * dp1), Color.parseColor("#E5E7EB"));
        binding.bgColorPreview.setBackground(swatch);
    }

    /**
     * Same oval swatch as above, applied to the text color preview that the CUSTOM radio option
     * reveals.
     */
    public final void setBackgroundColorSwatch(int color) {
        if (!isAdded() || binding == null) return;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);

        float dp1 = requireContext().getResources().getDisplayMetrics().density;
        swatch.setStroke((int) (1.5f * dp1), Color.parseColor("#E5E7EB"));
        binding.colorPreview.setBackground(swatch);
    }

    /**
     * Shows the min text size row when auto text size is enabled,
     * otherwise the default text size row.
     */
    public final void updateAutoToggleVisibility() {
        boolean autoOn = settings.autoTextSize;
        binding.minTextSizeLayout.setVisibility(autoOn ? View.VISIBLE : View.GONE);
        binding.defaultTextSizeLayout.setVisibility(autoOn ? View.GONE : View.VISIBLE);
    }

    /**
     * Premium users run the action at once; otherwise a two-button dialog is shown, and the action
     * is handed to the second button's listener. Calls made while the fragment is detached do
     * nothing.
     */
    public final void requirePremium(Runnable action) {
        if (!isAdded() || getContext() == null) return;
        if (Utils.isPremium(requireContext())) {
            action.run();
            return;
        }
        UnifiedDialogHelper.showTwoButtonDialog(
                requireContext(),
                getString(R.string.premium_export_title),
                getString(R.string.premium_export_message),
                getString(R.string.premium_subscribe),
                getString(R.string.premium_watch_ad),
                new EditorDialogListener(this, 2),
                new RewardAdDialogListener(this, action, 1));
    }

    /**
     * Runs the held action only if the ad reports completion and the fragment is still added;
     * otherwise it shows a toast.
     */
    static class RewardedAdResultListener implements AdResultListener {
        public final Runnable action;
        public final TranslationImageEditorFragment fragment;

        public RewardedAdResultListener(TranslationImageEditorFragment fragment, Runnable action) {
            this.action = action;
            this.fragment = fragment;
        }

        @Override
        public final void onAdResult(boolean completed) {
            if (this.fragment.isAdded()) {
                if (completed) {
                    this.action.run();
                } else {
                    this.fragment.showToastRes(R.string.ad_not_completed);
                }
            }
        }

        @Override
        public final void onAdSkipped() {
            if (this.fragment.isAdded()) {
                this.fragment.showToastRes(R.string.ad_load_failed);
            }
        }
    }
}
