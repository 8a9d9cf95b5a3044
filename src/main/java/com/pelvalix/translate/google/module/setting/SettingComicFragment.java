/*
 * Shows a live preview of how translated comic text is drawn and edits the settings that control
 * it. onViewCreated may swap in a Chinese sample text, schedules refreshRendering after 200 ms,
 * and binds each row to its EditorSettings value and a listener. translateOcrLines cuts the
 * laid-out text view into one OcrResultVO per line, snapshots topView's drawing cache, and sends
 * the list to MangoAnalyzerTranslator. PreviewTranslateListener then calls renderOcrResults on
 * success and on failure, which hands copies of the entries to graphicOverlay. ocrResults and
 * cacheBitmap persist between calls, so once they are filled a refresh re-renders without
 * translating again.
 */
package com.pelvalix.translate.google.module.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.renderer.EditorSettings;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentComicSettingBinding;
import com.pelvalix.translate.google.module.pop.BottomComicShowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComicSettingObserver;
import unnamed.ComicSettingCheckListener;
import unnamed.ComicSettingClickListener;
import unnamed.TaskRunnable;

public class SettingComicFragment extends BaseFragment<FragmentComicSettingBinding> {

    /**
     * Filled by translateOcrLines and cleared at its start. The same list instance is passed to
     * the translator and held by PreviewTranslateListener.
     */
    public final ArrayList<OcrResultVO> ocrResults = new ArrayList<>();
    /**
     * Drawing cache of topView captured in translateOcrLines. refreshRendering reuses it as the
     * background for later re-renders.
     */
    public Bitmap cacheBitmap;
    public BottomComicShowDialog comicShowDialog;
    /**
     * Passed to the translator as the source language. onViewCreated switches it to "Chinese" when
     * the target is English.
     */
    public String sourceLanguage = "English";
    public final ComicSettingObserver fontTypeObserver = new ComicSettingObserver(this, 0);
    public final ComicSettingObserver orientationObserver = new ComicSettingObserver(this, 1);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_comic_setting;
    }

    @Override
    public final void initView() {
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, this.fontTypeObserver);
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).observe(this, this.orientationObserver);
    }

    /**
     * Notifies observers that the comic rendering settings have changed.
     */
    public static void notifyRenderSettingsChanged() {
        // Static, so TextBgAlphaSeekListener can call it through the class name.
        LiveEventBus.get("KEY_COMIC_RENDER_SETTINGS_CHANGE").post("changed");
    }

    /**
     * Re-renders from the cached bitmap and OCR results, or runs the full
     * pipeline when there are no results yet.
     */
    public final void refreshRendering() {
        // Also reached from a delayed Handler post and from listener callbacks, which can run
        // after the fragment is detached.
        if (!isAdded()) return;
        // Empty until the first translation has built the line list. On the first delayed call,
        // for example, this branch starts the full pipeline.
        if (ocrResults.isEmpty()) {
            // No results yet — just re-run the pipeline
            translateOcrLines();
        } else {
            // We have existing OCR results — re-render
            renderOcrResults(cacheBitmap, ocrResults);
        }
    }

    /**
     * Full pipeline: split the sample text into lines → capture the preview bitmap → translate → render.
     */
    public final void translateOcrLines() {
        if (!isAdded()) return;

        Layout layout = binding.text1View.getLayout();
        // getLayout() is null until text1View has been laid out, and in that case the method does
        // nothing.
        if (layout == null) return;

        String fullText = binding.text1View.getText().toString();
        int lineCount = binding.text1View.getLineCount();

        View rootView = binding.topView;
        rootView.setDrawingCacheEnabled(true);
        cacheBitmap = rootView.getDrawingCache();

        // Cleared so that repeated runs do not keep adding lines to earlier results.
        ocrResults.clear();

        // Layout coordinates are relative to text1View, and getLeft and getTop are relative to its
        // parent. Adding them moves each line rect into the parent's coordinates: a line at (0, 0)
        // in a view placed at (16, 40) becomes (16, 40).
        int offsetX = binding.text1View.getLeft();
        int offsetY = binding.text1View.getTop();
        int start = 0;
        for (int i = 0; i < lineCount; i++) {
            int end = layout.getLineEnd(i);
            String lineText = fullText.substring(start, end);

            int left  = (int) layout.getLineLeft(i);
            int top   = layout.getLineTop(i);
            int right = (int) layout.getLineRight(i);
            int bot   = layout.getLineBottom(i);

            OcrResultVO vo = new OcrResultVO();
            vo.setLines(1);
            vo.setSourceStr(lineText);
            // The translation starts equal to the source, so rendering the untranslated list still
            // shows the original text.
            vo.setDestStr(lineText);
            vo.setRect(new Rect(
                    left  + offsetX,
                    top   + offsetY,
                    right + offsetX,
                    bot   + offsetY
            ));
            ocrResults.add(vo);
            start = end;
        }

        Bitmap originBitmap = cacheBitmap;

        if (isAdded()) {
            Context ctx = requireContext().getApplicationContext();
            // null when no target language has been stored.
            String toLang = MmkvUtils.getInstance(ctx).getString("translate_country_language", null);

            // The progress view stays visible until renderOcrResults hides it.
            binding.progressLayout.setVisibility(View.VISIBLE);

            // The listener captures the bitmap and this exact list, so it can render them if the
            // reply carries no list.
            MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateList(
                    new PreviewTranslateListener(this, originBitmap, ocrResults), sourceLanguage, toLang, ocrResults);
        }
    }

    /**
     * Builds new OcrResultVO objects carrying rect, translation, line count and source, so the
     * overlay receives different objects from those held in ocrResults.
     */
    public final void renderOcrResults(Bitmap screenBitmap, List<OcrResultVO> ocrResultVOList) {
        if (!isAdded()) return;

        String toLang = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("translate_country_language", null);

        binding.progressLayout.setVisibility(View.GONE);
        binding.graphicOverlay.setVisibility(View.VISIBLE);

        List<OcrResultVO> newList = new ArrayList<>();
        for (OcrResultVO vo : ocrResultVOList) {
            OcrResultVO n = new OcrResultVO();
            n.setRect(vo.getRect());
            n.setDestStr(vo.getDestStr());
            n.setLines(vo.getLines());
            n.setSourceStr(vo.getSourceStr());
            newList.add(n);
        }

        // Must clear existing text views before adding new ones
        binding.graphicOverlay.binding.rootLayout.removeAllViews();
        // The render settings may have changed since the last result, so they are read again.
        binding.graphicOverlay.loadSettings();
        // Hands the copied list, the captured bitmap and the target language to the overlay.
        binding.graphicOverlay.requestRender(newList, 0, 0, screenBitmap, toLang, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context ctx = requireContext().getApplicationContext();
        String toLang = MmkvUtils.getInstance(ctx).getString("translate_country_language", null);
        // With an English target, the sample becomes Chinese text and the source language is set
        // to match, so the preview does not translate from and to the same language.
        if ("English".equals(toLang)) {
            String sample = "我是一个全屏翻译器。只需点击一下即可翻译整个屏幕，让阅读更轻松。非常感谢您的使用和支持。";
            binding.text1View.setText(sample);
            sourceLanguage = "Chinese";
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // refreshRendering runs 200 ms later on the main thread. A call before text1View is laid
        // out returns early in translateOcrLines.
        handler.postDelayed(this::refreshRendering, 200L);

        // Listeners of one class are attached to each row, told apart by the index passed with the
        // fragment.
        binding.backButton.setOnClickListener(new ComicSettingClickListener(this, 4));

        // Comic orientation row
        int orientation = BaseUtils.getComicOrientation(requireContext());
        binding.comicOrientationTextView.setText(getOrientationName(orientation));
        binding.comicOrientationLayout.setOnClickListener(new ComicSettingClickListener(this, 7));

        // Text color – switch + enabled state + value
        boolean autoTextColor = EditorSettings.isAutoTextColor(requireContext());
        binding.autoTextColorSwitch.setChecked(autoTextColor);
        setPanelEnabled(autoTextColor);
        binding.autoTextColorSwitch.setOnCheckedChangeListener(new ComicSettingCheckListener(this, 2));

        int textColor = EditorSettings.getCustomTextColor(requireContext());
        binding.textColorImageView.setBackgroundColor(textColor);
        binding.textColorLayout.setOnClickListener(new ComicSettingClickListener(this, 8));
        setPanelEnabled(autoTextColor);

        // Typeface
        int typeface = EditorSettings.getFontType(requireContext());
        binding.typefaceTextView.setText(getFontName(typeface));
        binding.typefaceLayout.setOnClickListener(new ComicSettingClickListener(this, 9));

        // Auto text size switch
        boolean autoTextSize = EditorSettings.isAutoTextSize(requireContext());
        binding.autoTextSizeSwitch.setChecked(autoTextSize);
        binding.autoTextSizeSwitch.setOnCheckedChangeListener(new ComicSettingCheckListener(this, 0));

        // Min text size stepper
        binding.minTextSizeTextView.setText(String.valueOf(EditorSettings.getMinTextSize(requireContext())));
        binding.minRemoveImageView.setOnClickListener(new ComicSettingClickListener(this, 0));
        binding.minAddImageView.setOnClickListener(new ComicSettingClickListener(this, 1));

        // Default text size stepper
        binding.defaultTextSizeTextView.setText(String.valueOf(EditorSettings.getDefaultTextSize(requireContext())));
        binding.defaultRemoveImageView.setOnClickListener(new ComicSettingClickListener(this, 2));
        binding.defaultAddImageView.setOnClickListener(new ComicSettingClickListener(this, 3));

        // Called after the auto-size switch is set up, so only the stepper that matches the stored
        // mode is shown.
        updateEditorVisibility();

        // Text background switch + enabled state + color + alpha
        boolean textBgEnabled = EditorSettings.isTextBgEnabled(requireContext());
        binding.textBgSwitch.setChecked(textBgEnabled);
        setSeekBarEnabled(textBgEnabled);
        binding.textBgSwitch.setOnCheckedChangeListener(new ComicSettingCheckListener(this, 1));

        int textBgColor = EditorSettings.getCustomTextBgColor(requireContext());
        binding.textBgColorImageView.setBackgroundColor(textBgColor);
        binding.textBgColorLayout.setOnClickListener(new ComicSettingClickListener(this, 5));
        setSeekBarEnabled(textBgEnabled);

        // The seek bar shows (1 - stored alpha) in percent.
        int savedAlpha = (int) ((1.0f - EditorSettings.getTextBgAlpha(requireContext())) * 100.0f);
        binding.textBgAlphaSeekBar.setProgress(savedAlpha);
        binding.textBgAlphaProgressTextView.setText(savedAlpha + "%");
        binding.textBgAlphaSeekBar.setOnSeekBarChangeListener(new TextBgAlphaSeekListener(this));

        binding.resetDefaultLayout.setOnClickListener(new ComicSettingClickListener(this, 6));
    }

    // ── Helper methods ────────────────────────────────────────────────────────

    /** Makes the text-color row unclickable and dimmed while auto text color is on. */
    public final void setPanelEnabled(boolean autoMode) {
        // The row is only dimmed to 0.4 alpha, not disabled, so it stays visible while auto color
        // is on.
        binding.textColorLayout.setClickable(!autoMode);
        binding.textColorLayout.setAlpha(autoMode ? 0.4f : 1f);
    }

    /** Enable or disable text-background sub-controls and dim them accordingly. */
    public final void setSeekBarEnabled(boolean enabled) {
        // The seek bar is disabled outright, while the color row is only made unclickable and
        // dimmed.
        binding.textBgColorLayout.setClickable(enabled);
        binding.textBgColorLayout.setAlpha(enabled ? 1f : 0.4f);
        binding.textBgAlphaSeekBar.setEnabled(enabled);
    }

    /**
     * Show min-size row when auto-size is on, default-size row when off.
     */
    public final void updateEditorVisibility() {
        // Reads the stored value rather than the switch, so it reflects whatever has already been
        // saved.
        boolean autoSize = EditorSettings.isAutoTextSize(requireContext());
        binding.minTextSizeLayout.setVisibility(autoSize ? View.VISIBLE : View.GONE);
        binding.defaultTextSizeLayout.setVisibility(!autoSize ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setupWindow() {
    }

    /**
     * 0 and any value other than 1 to 3 fall to the default auto-detect label.
     */
    public final String getOrientationName(int type) {
        switch (type) {
            case 1:
                return getString(R.string.left_to_right);
            case 2:
                return getString(R.string.right_to_left);
            case 3:
                return getString(R.string.top_to_bottom);
            default:
                return getString(R.string.auto_detect);
        }
    }

    /**
     * The position of default does not matter in a switch. 0 and any value other than 1 to 4
     * return "Default".
     */
    public final String getFontName(int value) {
        switch (value) {
            default:                 return "Default";
            case 1:                  return "Default Bold";
            case 4:                  return "Sans_Serif";
            case 3:                  return "Serif";
            case 2:                  return "Monospace";
        }
    }

    static class TextBgAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final SettingComicFragment fragment;

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            this.fragment.binding.textBgAlphaProgressTextView.setText(progress + "%");
            // This is the inverse of the mapping in onViewCreated: progress 75 stores 1 - 0.75 =
            // 0.25. The clamp keeps the value within 0 to 1 even if progress leaves 0 to 100.
            MmkvUtils.getInstance(this.fragment.requireContext()).putFloat("COMIC_TEXT_BG_ALPHA", Math.max(0.0f, Math.min(1.0f, 1.0f - (progress / 100.0f))));
            // The change event is posted on every movement, but the preview is rebuilt only when
            // the drag ends.
            SettingComicFragment.notifyRenderSettingsChanged();
        }

        public TextBgAlphaSeekListener(SettingComicFragment comicFragment) {
            this.fragment = comicFragment;
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStopTrackingTouch(SeekBar seekBar) {
            // Re-renders once the touch ends, from the cached bitmap and results, without a new
            // translation.
            this.fragment.refreshRendering();
        }
    }

    static class PreviewTranslateListener implements TranslateListener {
        public final Bitmap bitmap;
        public final List ocrResults;
        public final SettingComicFragment fragment;

        public PreviewTranslateListener(SettingComicFragment comicFragment, Bitmap bitmap, ArrayList ocrResults) {
            this.bitmap = bitmap;
            this.ocrResults = ocrResults;
            this.fragment = comicFragment;
        }

        @Override // com.mg.translation.translate.base.TranslateListener
        public final void onSuccess(BaseTranslateVO baseTranslateVO, int i, boolean flag) {
            // The reply is dropped when the fragment is no longer added or when the result is
            // null.
            if (!fragment.isAdded() || baseTranslateVO == null) {
                return;
            }
            // Only a ListTranslateVO carries translated lines. Any other result type falls back to
            // the untranslated list, whose translation equals its source.
            if (baseTranslateVO instanceof ListTranslateVO) {
                fragment.renderOcrResults(bitmap, ((ListTranslateVO) baseTranslateVO).getOcrResultVOList());
            } else {
                fragment.renderOcrResults(bitmap, ocrResults);
            }
        }

        @Override // com.mg.translation.translate.base.TranslateListener
        public final void onFail(int code, String msg) {
            // On failure the original lines are still rendered, which also hides the progress
            // view. renderOcrResults does its own isAdded check.
            fragment.renderOcrResults(bitmap, ocrResults);
        }
    }
}
