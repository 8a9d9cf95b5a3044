/*
 * Runs the comic-mode editor for a translated image. On view creation it loads saved
 * EditorSettings, binds the text size, color, background, opacity and font controls to those
 * settings, then takes the bitmap, regions and label out of the shared EditorDataHolder and hands
 * them to a TranslationImageRenderer to inpaint. Until an inpaint callback sets inpaintDone,
 * refreshPreview draws nothing; after that, the listeners shown here write into settings,
 * re-render through refreshPreview and persist through saveSettings. Opacity drags are debounced
 * through uiHandler and pendingUpdate, and onDestroyView cancels posted work, releases the
 * renderer and clears the holder.
 */
package com.pelvalix.translate.google.module.editor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.base.BaseUtils;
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

import unnamed.ComicImageEditorAction;
import unnamed.EditorCheckedChangeListener2;
import unnamed.EditorClickListener;
import unnamed.EditorDialogListener2;
import unnamed.EditorRadioListener;

public class ComicImageEditorFragment extends BaseFragment<FragmentTranslationImageEditorBinding> {

    public EditorSettings settings;
    public TranslationImageRenderer renderer;
    public Bitmap sourceBitmap;
    /**
     * Raw List taken from the holder's regions and passed unchanged to the renderer; this fragment
     * never reads its elements itself.
     */
    public List textBlocks;
    public String imagePath;
    /**
     * Holds the one delayed action posted by the opacity slider, so a newer drag position can
     * cancel the older post before it runs; null when nothing is queued.
     */
    public ComicImageEditorAction pendingUpdate;
    public ComicImageEditorAction idleTask;

    /**
     * Bound to the main looper, so every posted action runs on the UI thread, where binding views
     * may be touched.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by either inpaint callback; refreshPreview returns early until then, so control changes
     * made while processing do not render over an unfinished image.
     */
    public boolean inpaintDone = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_translation_image_editor;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void setupWindow() {

    }

    @Override
    public final void onDestroyView() {
        // The debounced action is removed explicitly and the field nulled, so it no longer points
        // at a runnable that will never run.
        if (pendingUpdate != null) {
            uiHandler.removeCallbacks(pendingUpdate);
            pendingUpdate = null;
        }
        // A null token removes every remaining callback and message on this handler, including the
        // action posted with a 4000 ms delay in onViewCreated, so none of them runs against a
        // destroyed view.
        uiHandler.removeCallbacksAndMessages(null);
        // Released before the holder is cleared; nulling it also makes refreshPreview return early
        // if it is reached afterwards.
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        EditorDataHolder.getInstance().clear();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh settings object is loaded from persisted values on each view creation, so edits
        // carry over only through saveSettings.
        settings = new EditorSettings();
        settings.load(requireContext());

        // Comic mode — show comic controls, hide gallery controls
        binding.textSizeMultiplierLayout.setVisibility(View.GONE);
        binding.comicTextSizeLayout.setVisibility(View.VISIBLE);
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire the listener.
        binding.autoTextSizeSwitch.setChecked(settings.autoTextSize);
        updateModeVisibility();
        binding.autoTextSizeSwitch.setOnCheckedChangeListener(new EditorCheckedChangeListener2(this, 1));

        // Min text size: [ - ] minValueText [ + ]
        binding.minSizeValueText.setText(String.valueOf(settings.minTextSize));
        binding.minSizeRemoveIcon.setOnClickListener(new EditorClickListener(this, 4));
        binding.minSizeAddIcon.setOnClickListener(new EditorClickListener(this, 5));

        // Default text size: [ - ] defaultValueText [ + ]
        binding.defaultSizeValueText.setText(String.valueOf(settings.defaultTextSize));
        binding.defaultSizeRemoveIcon.setOnClickListener(new EditorClickListener(this, 6));
        binding.defaultSizeAddIcon.setOnClickListener(new EditorClickListener(this, 0));

        // Text color mode
        switch (settings.textColorMode) {
            case AUTO: binding.colorAutoRadio.setChecked(true); break;
            case WHITE: binding.colorWhiteRadio.setChecked(true); break;
            case BLACK: binding.colorBlackRadio.setChecked(true); break;
            case CUSTOM:
                binding.colorCustomRadio.setChecked(true);
                // Show and update color swatch
                binding.colorPreview.setVisibility(View.VISIBLE);
                updateTextSwatch(settings.customTextColor);
                break;
        }
        // Attached after the restored radio is checked, so the restore itself does not reach the
        // listener.
        binding.textColorGroup.setOnCheckedChangeListener(new EditorRadioListener(this, 0));

        // Text background
        boolean textBgOn = settings.textBgMode != EditorSettings.TextBgMode.NONE;
        binding.textBgSwitch.setChecked(textBgOn);
        // Control visibility of bgColorLayout and bgOpacityLayout based on switch state
        binding.bgColorLayout.setVisibility(textBgOn ? View.VISIBLE : View.GONE);
        binding.bgOpacityLayout.setVisibility(textBgOn ? View.VISIBLE : View.GONE);

        binding.textBgSwitch.setOnCheckedChangeListener(new EditorCheckedChangeListener2(this, 0));

        updateBackgroundSwatch(settings.customTextBgColor);

        // Background color
        binding.bgColorLayout.setOnClickListener(new EditorClickListener(this, 1));

        // Opacity SeekBar
        int progress = (int)((1.0f - settings.textBgAlpha) * 100);
        binding.bgOpacitySeekBar.setProgress(progress);
        if (binding != null) binding.bgOpacityValueText.setText(progress + "%");
        binding.bgOpacitySeekBar.setOnSeekBarChangeListener(new BgOpacitySeekListener(this));

        // Font
        if (isAdded()) {
            // The spinner position is stored as fontType and passed to BaseUtils.getTypeface, so
            // reordering this array changes which font each stored index maps to.
            String[] fonts = {"Default", "Default Bold", "Monospace", "Serif", "Sans_Serif"};
            ArrayAdapter<String> fa = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, fonts);
            fa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.fontSpinner.setAdapter(fa);
            binding.fontSpinner.setSelection(settings.fontType);
            binding.fontSpinner.setOnItemSelectedListener(new FontSelectionListener(this));
        }

        // Hide stroke
        settings.strokeEnabled = false;
        binding.strokeSwitch.setVisibility(View.GONE);
        if (binding.strokeSwitch.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) binding.strokeSwitch.getParent();
            int switchIndex = parent.indexOfChild(binding.strokeSwitch);
            // Hides the switch and the three siblings before it. For example, a switch at index 5
            // hides children 2 to 5. When the index is below 3, only the switch itself is hidden,
            // and it is already gone.
            if (switchIndex >= 3) {
                for (int i = switchIndex - 3; i <= switchIndex; i++) {
                    parent.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }

        // Save/share
        binding.saveButton.setOnClickListener(new EditorClickListener(this, 2));
        binding.shareButton.setOnClickListener(new EditorClickListener(this, 3));
        // The VIP tags are shown only to non-premium users and are set once here; they are not
        // refreshed if premium status changes while the screen is open.
        if (isAdded() && binding != null) {
            boolean isVip = Utils.isPremium(requireContext());
            binding.saveVipTagText.setVisibility(isVip ? View.GONE : View.VISIBLE);
            binding.shareVipTagText.setVisibility(isVip ? View.GONE : View.VISIBLE);
        }

        // Posted on uiHandler, so removeCallbacksAndMessages in onDestroyView cancels it if the
        // view is destroyed first.
        uiHandler.postDelayed(new ComicImageEditorAction(this, 4), 4000L);

        // ══════════════════════════════════════════════════════════
        // Comic-specific init: use holder data, call inpaint
        // ══════════════════════════════════════════════════════════

        EditorDataHolder holder = EditorDataHolder.getInstance();
        boolean hasData;
        // Every read and write of the holder's fields happens while holding the holder's own
        // monitor.
        synchronized (holder) {
            hasData = holder.bitmap != null && holder.regions != null;
        }
        // Missing data closes the host activity instead of leaving an empty editor on screen.
        if (!hasData) {
            showToastRes(R.string.editor_no_data);
            if (getActivity() != null) getActivity().finish();
            return;
        }

        // Take the data out of the holder, clearing each entry
        synchronized (holder) {
            sourceBitmap = holder.bitmap;
            holder.bitmap = null;
        }
        synchronized (holder) {
            textBlocks = holder.regions;
            holder.regions = null;
        }
        synchronized (holder) {
            imagePath = holder.label;
            holder.label = null;
        }

        // Checked again because the lock is released between the availability check and each take,
        // so an entry could have been emptied in between; the label is not required and may stay
        // null.
        if (sourceBitmap == null || textBlocks == null) {
            showToastRes(R.string.editor_no_data);
            if (getActivity() != null) getActivity().finish();
            return;
        }

        // Show processing hint while inpaint runs in background, then reveal preview.
        showLoading(getString(R.string.editor_processing), false);

        // Created only once data is present, so renderer stays null on the early-exit paths and
        // onDestroyView skips the release.
        renderer = new TranslationImageRenderer();
        renderer.startRender(sourceBitmap, textBlocks, imagePath,
                settings, new InpaintResultCallback(this));
    }

    /**
     * Skipped while detached, because requireContext would throw; the change then lives only in
     * memory.
     */
    public final void saveSettings() {
        if (isAdded()) {
            settings.save(requireContext());
        }
    }

    public final void updateModeVisibility() {
        boolean isAuto = settings.autoTextSize;
        // Auto ON → show min size only; Auto OFF → show default size only
        binding.minTextSizeLayout.setVisibility(isAuto ? View.VISIBLE : View.GONE);
        binding.defaultTextSizeLayout.setVisibility(isAuto ? View.GONE : View.VISIBLE);
    }

    public final void refreshPreview() {
        // Returns silently before inpaint completes or after teardown; a null result from render
        // keeps the current image.
        if (!inpaintDone || renderer == null || binding == null) return;

        Bitmap result = renderer.render(settings);
        if (result != null) {
            binding.previewImage.setImageBitmap(result);
        }
    }

    public final void updateTextSwatch(int color) {
        if (!isAdded() || binding == null) return;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        // Stroke width is 1.5 dp converted to pixels and truncated: density 2.0 gives 3 px, and
        // density 1.5 gives 2 px (2.25 truncated).
        swatch.setStroke((int)(1.5f * requireContext().getResources().getDisplayMetrics().density),
                Color.parseColor("#E5E7EB"));
        binding.colorPreview.setBackground(swatch);
    }

    /**
     * Same circular swatch as updateTextSwatch, drawn into the background color preview instead.
     */
    public final void updateBackgroundSwatch(int color) {
        if (!isAdded() || binding == null) return;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        swatch.setStroke((int)(1.5f * requireContext().getResources().getDisplayMetrics().density),
                Color.parseColor("#E5E7EB"));
        binding.bgColorPreview.setBackground(swatch);
    }

    /**
     * Converts the stored sp sizes to px with the current context and writes them back into
     * settings; while detached it does nothing, leaving the earlier px values in place.
     */
    public final void convertSizesToPixels() {
        if (isAdded()) {
            // Convert the text sizes to pixels
            settings.minTextSizePx = ScreenUtil.spToPx(requireContext(), settings.minTextSize);
            settings.defaultTextSizePx = ScreenUtil.spToPx(requireContext(), settings.defaultTextSize);
        }
    }

    /**
     * Runs the action directly for premium users. Otherwise it shows a two-button dialog and hands
     * the action only to the second button's listener. When detached, it neither runs nor asks.
     */
    public final void runIfPremium(@NonNull Runnable action) {
        if (!isAdded() || getContext() == null) return;
        if (Utils.isPremium(requireContext())) {
            action.run();
            return;
        }
        // Non-premium users choose between subscribing and watching a rewarded ad
        UnifiedDialogHelper.showTwoButtonDialog(requireContext(), getString(R.string.premium_export_title),
                getString(R.string.premium_export_message),
                getString(R.string.premium_subscribe),
                getString(R.string.premium_watch_ad),
                new EditorDialogListener2(this, 2),
                new RewardAdDialogListener(this, action, 0));
    }

    // Inpaint result: show the cleaned background or fall back to rendering
    static class InpaintResultCallback implements TranslationImageRenderer.InpaintCallback {
        public final ComicImageEditorFragment comicImageEditorFragment;

        public InpaintResultCallback(ComicImageEditorFragment comicImageEditorFragment) {
            this.comicImageEditorFragment = comicImageEditorFragment;
        }

        /**
         * On success the inpainted bitmap is shown directly, without a render call, and
         * inpaintDone is set so later control changes go through refreshPreview.
         */
        @Override // com.mg.translation.renderer.TranslationImageRenderer.InpaintCallback
        public final void onInpainted(Bitmap bitmap) {
            // A callback arriving after detach is dropped, which leaves inpaintDone false and the
            // loading dialog undismissed.
            if (!this.comicImageEditorFragment.isAdded()) {
                return;
            }
            this.comicImageEditorFragment.dismissLoadingDialog();
            this.comicImageEditorFragment.inpaintDone = true;
            if (bitmap != null && this.comicImageEditorFragment.binding != null) {
                this.comicImageEditorFragment.binding.previewImage.setImageBitmap(bitmap);
            }
        }

        /**
         * Failure still sets inpaintDone, then renders once through refreshPreview, so the preview
         * is drawn by the renderer and later edits are not blocked.
         */
        @Override // com.mg.translation.renderer.TranslationImageRenderer.InpaintCallback
        public final void onError(String errorMessage) {
            if (!this.comicImageEditorFragment.isAdded()) {
                return;
            }
            this.comicImageEditorFragment.dismissLoadingDialog();
            this.comicImageEditorFragment.inpaintDone = true;
            this.comicImageEditorFragment.showToastRes(R.string.editor_inpaint_failed);
            this.comicImageEditorFragment.refreshPreview();
        }
    }

    // Background opacity: updates the alpha and debounces the preview refresh
    static class BgOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
        public final ComicImageEditorFragment comicImageEditorFragment;

        public BgOpacitySeekListener(ComicImageEditorFragment comicImageEditorFragment) {
            this.comicImageEditorFragment = comicImageEditorFragment;
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags are handled; programmatic progress changes are ignored.
            if (!fromUser) {
                return;
            }
            // Inverse of the mapping in onViewCreated, clamped to the range 0 to 1: progress 70
            // gives an alpha of 0.3.
            this.comicImageEditorFragment.settings.textBgAlpha = Math.max(0.0f, Math.min(1.0f, 1.0f - (progress / 100.0f)));
            if (this.comicImageEditorFragment.binding != null) {
                this.comicImageEditorFragment.binding.bgOpacityValueText.setText(progress + "%");
            }
            // Cancelling the previous post before queuing a new one keeps at most one delayed
            // action queued; only the one posted after the latest move runs, 150 ms later.
            if (this.comicImageEditorFragment.pendingUpdate != null) {
                this.comicImageEditorFragment.uiHandler.removeCallbacks(this.comicImageEditorFragment.pendingUpdate);
                this.comicImageEditorFragment.pendingUpdate = null;
            }
            this.comicImageEditorFragment.pendingUpdate = new ComicImageEditorAction(this.comicImageEditorFragment, 5);
            this.comicImageEditorFragment.uiHandler.postDelayed(this.comicImageEditorFragment.pendingUpdate, 150L);
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Releasing the slider drops any queued action, refreshes at once, then persists; this
         * listener saves settings only here, not on each move.
         */
        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStopTrackingTouch(SeekBar seekBar) {
            if (this.comicImageEditorFragment.pendingUpdate != null) {
                this.comicImageEditorFragment.uiHandler.removeCallbacks(this.comicImageEditorFragment.pendingUpdate);
                this.comicImageEditorFragment.pendingUpdate = null;
            }
            this.comicImageEditorFragment.refreshPreview();
            this.comicImageEditorFragment.saveSettings();
        }
    }

    // ══════════════════════════════════════════════════════════
    // Font spinner
    // ══════════════════════════════════════════════════════════

    static class FontSelectionListener implements AdapterView.OnItemSelectedListener {
        public final ComicImageEditorFragment comicImageEditorFragment;

        public FontSelectionListener(ComicImageEditorFragment comicImageEditorFragment) {
            this.comicImageEditorFragment = comicImageEditorFragment;
        }

        /**
         * Stores the position as fontType and resolves it to a Typeface, falling back to
         * Typeface.DEFAULT when getTypeface returns null, so settings.typeface is not null after a
         * selection.
         */
        @Override // android.widget.AdapterView.OnItemSelectedListener
        public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Selections delivered while detached are ignored, leaving settings unchanged.
            if (!this.comicImageEditorFragment.isAdded()) {
                return;
            }
            this.comicImageEditorFragment.settings.fontType = position;
            this.comicImageEditorFragment.requireContext();
            Typeface typeface = BaseUtils.getTypeface(position);
            EditorSettings editorSettings = this.comicImageEditorFragment.settings;
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }
            editorSettings.typeface = typeface;
            this.comicImageEditorFragment.refreshPreview();
            this.comicImageEditorFragment.saveSettings();
        }

        @Override // android.widget.AdapterView.OnItemSelectedListener
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    // Rewarded ad result: run the pending action only after a completed ad
    static class RewardedAdResultListener implements AdResultListener {
        public final Runnable successAction;
        public final ComicImageEditorFragment comicImageEditorFragment;

        public RewardedAdResultListener(ComicImageEditorFragment comicImageEditorFragment, Runnable runnable) {
            this.successAction = runnable;
            this.comicImageEditorFragment = comicImageEditorFragment;
        }

        /**
         * A completed ad runs the stored action; an incomplete one only shows a toast, and the
         * action is not retried here.
         */
        @Override // com.pelvalix.translate.google.ad.AdResultListener
        public final void onAdResult(boolean completed) {
            if (!this.comicImageEditorFragment.isAdded()) {
                return;
            }
            if (completed) {
                this.successAction.run();
            } else {
                this.comicImageEditorFragment.showToastRes(R.string.ad_not_completed);
            }
        }

        /**
         * A skipped ad shows a load-failure toast and does not run the action.
         */
        @Override // com.pelvalix.translate.google.ad.AdResultListener
        public final void onAdSkipped() {
            if (this.comicImageEditorFragment.isAdded()) {
                this.comicImageEditorFragment.showToastRes(R.string.ad_load_failed);
            }
        }
    }
}
