/*
 * Hosts the full screen translation settings page together with a live preview of how translated
 * results will look. onViewCreated loads each stored setting from MMKV or SharedPreferences into
 * its switch or seek bar, then attaches listeners that write changes back and call refreshResults.
 * refreshResults reuses the cached entries for the current paragraph or line mode; otherwise
 * collectLineResults builds them from the sample TextView and sends them through translateResults
 * to the shared translator. Both paths end in displayResults, which draws either an overlay on
 * translationView or plain source and translated text. Tapping a rendered result opens a floating
 * window, or first asks for overlay permission.
 */
package com.pelvalix.translate.google.module.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentFullScreenSettingBinding;
import com.pelvalix.translate.google.module.pop.BottomFullShowDialog;
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.FullScreenSettingObserver;
import unnamed.SettingClickListener;
import unnamed.SettingFullScreenSwitchListener;
import unnamed.TaskRunnable;

/**
 * The listener classes SettingFullScreenFragment$7 through $10 reach its public fields and helpers
 * through a stored fragment reference. Renaming any of these members affects those classes too.
 */
public class SettingFullScreenFragment extends BaseFragment<FragmentFullScreenSettingBinding> {

    /**
     * Speech rates indexed by spinner position, filled once in the static block. Index 0 is 0.5f
     * and each later index adds 0.5f, up to 3.0f. The list is raw, so readers cast its entries to
     * Float.
     */
    public static final ArrayList speedRates = new ArrayList<>();
    /**
     * Created lazily the first time a rendered result is tapped with overlay permission granted,
     * then reused for later taps.
     */
    public FloatWindowManager floatWindowManager;
    /**
     * Set to the tapped result when overlay permission is missing, just before the permission
     * settings screen is launched.
     */
    public OcrResultVO pendingResult;

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed. AndroidX requires this to happen before the fragment is started.
     */
    public final ActivityResultLauncher<Intent> overlayPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new FloatPermissionResultCallback(this)
            );


    /**
     * Cached preview entries for paragraph mode: a single entry covering the whole sample text.
     */
    public final ArrayList<OcrResultVO> blockResults = new ArrayList<>();
    /**
     * Cached preview entries for line mode: one entry per laid-out line of the sample text.
     */
    public final ArrayList<OcrResultVO> lineResults = new ArrayList<>();

    /**
     * Drawing cache of the divider view, captured in collectLineResults and passed along with each
     * list to translation and display.
     */
    public Bitmap screenBitmap;

    static {
        speedRates.add(0.5f);
        speedRates.add(1.0f);
        speedRates.add(1.5f);
        speedRates.add(2.0f);
        speedRates.add(2.5f);
        speedRates.add(3.0f);
    }

    /**
     * Redraws the preview for the current mode. If that mode's cache has entries, they are simply
     * redisplayed, so slider changes do not start a new translation. An empty cache means the
     * entries are built and translated first. Each mode keeps its own cache, so switching modes
     * does not discard the other one.
     */
    public final void refreshResults() {
        boolean isOneLine = BaseUtils.isOcrParagraphLineMode(requireContext());
        //判断结果是单行还是多行
        if (isOneLine) {
            if (blockResults.isEmpty()) {
                collectLineResults();
            } else {
                displayResults(screenBitmap, blockResults);
            }
        } else {
            if (lineResults.isEmpty()) {
                collectLineResults();
            } else {
                displayResults(screenBitmap, lineResults);
            }
        }
    }

    /**
     * Builds preview entries from importTitle, whose layout must already exist. getLayout returns
     * null before the TextView is laid out, and line mode reads it. destStr is prefilled with the
     * source text so that a failed translation still shows something.
     */
    public final void collectLineResults() {
        Layout layout = binding.importTitle.getLayout();
        String originalText = binding.importTitle.getText().toString();
        int lineCount = binding.importTitle.getLineCount();
        binding.divider.setDrawingCacheEnabled(true);
        screenBitmap = binding.divider.getDrawingCache();
        //判断结果是单行还是多行
        if (BaseUtils.isOcrParagraphLineMode(requireContext())) {
            // Paragraph mode: one entry whose rect is the TextView's bounds in its parent's
            // coordinates and whose line count is the TextView's own.
            blockResults.clear();
            int textViewLeft = binding.importTitle.getLeft();
            int textViewTop = binding.importTitle.getTop();
            int textViewRight = binding.importTitle.getRight();
            int textViewBottom = binding.importTitle.getBottom();
            OcrResultVO vo = new OcrResultVO();
            Rect rect = new Rect(textViewLeft, textViewTop, textViewRight, textViewBottom);
            vo.setRect(rect);
            vo.setLines(lineCount);
            vo.setSourceStr(originalText);
            vo.setDestStr(originalText);
            blockResults.add(vo);
            translateResults(screenBitmap, blockResults);
        } else {
            lineResults.clear();
            // Each line's text runs from the previous line's end offset to its own end offset, so
            // the substrings cover the whole text with no gaps or overlap.
            int startOffset = 0;
            int textViewLeft = binding.importTitle.getLeft();
            int textViewTop = binding.importTitle.getTop();
            for (int i = 0; i < lineCount; i++) {
                int lineEndOffset = layout.getLineEnd(i);
                OcrResultVO vo = new OcrResultVO();
                String lineText = originalText.substring(startOffset, lineEndOffset);
                // The layout's line coordinates are offset by the TextView's left and top. For
                // example, a line with lineLeft 0, lineRight 300, lineTop 0 and lineBottom 50, in
                // a view at left 40 and top 100, gets Rect(40, 100, 340, 150).
                int left = textViewLeft + (int) layout.getLineLeft(i);
                int top = textViewTop + layout.getLineTop(i);
                int right = textViewLeft + (int) layout.getLineRight(i);
                int bottom = textViewTop + layout.getLineBottom(i);
                vo.setLines(1);
                vo.setSourceStr(lineText);
                vo.setDestStr(lineText);

                int newLeft = left;
                int newRight = right;
                int newTop = top;
                int newBottom = bottom;
                Rect rect = new Rect(newLeft, newTop, newRight, newBottom);
                vo.setRect(rect);
                lineResults.add(vo);
                startOffset = lineEndOffset;
            }
            translateResults(screenBitmap, lineResults);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_full_screen_setting;
    }

    /**
     * Holds the open typeface picker so SettingFullScreenFragment$7 can dismiss it before opening
     * another.
     */
    public BottomTypeFaceDialog typeFaceDialog;
    public BottomFullShowDialog fullShowDialog;


    /**
     * Label for a result show mode. Modes 0 and 1 map to their string resources; any other value
     * gives an empty string.
     */
    public final String getShowModeText(int fontsType) {
        switch (fontsType) {
            case 0:
                return getString(R.string.show_result_screen_str);
            case 1:
                return getString(R.string.show_result_dialog_str);
        }
        return "";
    }

    /**
     * Display name for typeface types 0 to 4 as stored under setting_typeface_fonts_type. Any
     * other value gives an empty string.
     */
    public final String getTypefaceName(int fontsType) {
        switch (fontsType) {
            case 0:
                return "Default";
            case 1:
                return "Default Bold";
            case 2:
                return "Monospace";
            case 3:
                return "Serif";
            case 4:
                return "Sans_Serif";
        }
        return "";
    }

    /**
     * Selects the targetLanguageSpinner entry whose speedRates value exactly equals the stored
     * rate. For example, 2.5f gives position 4. 0.5f, and any rate not in the list, falls back to
     * position 0.
     */
    public final void updateSpeedSelection() {
        float currentRate = MmkvUtils.getInstance(requireContext()).getFloat("SPEED_RATE_KEY", 1.0f);
        int position = 0;
        if (currentRate == 1.0f) {
            position = 1;
        } else if (currentRate == 1.5f) {
            position = 2;
        } else if (currentRate == 2.0f) {
            position = 3;
        } else if (currentRate == 2.5f) {
            position = 4;
        } else if (currentRate == 3.0f) {
            position = 5;
        }
        binding.targetLanguageSpinner.setSelection(position);
    }

    /**
     * True makes the auto-close interval row clickable, colors its label color_333333 and enables
     * the seek bar. False greys the label with color_a6a6ac and disables the seek bar.
     */
    public final void setAutoCloseControlsEnabled(boolean isAutoCloseEnabled) {
        if (isAutoCloseEnabled) {
            binding.colorLayout.setClickable(true);
            binding.colorValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.colorSeekBar.setEnabled(true);
        } else {
            binding.colorLayout.setClickable(false);
            binding.colorValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.colorSeekBar.setEnabled(false);
        }
    }

    /**
     * The logic is inverted: true disables the manual text color, padding and text background
     * controls. False re-enables them and then defers to setTextBackgroundEnabled, so the
     * background rows follow the stored text background state instead of staying enabled.
     */
    public final void setAutoTextColorEnabled(boolean isEnabled) {
        if (isEnabled) {
            binding.resetLayout.setClickable(false);
            binding.resetTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.paddingLayout.setClickable(false);
            binding.paddingTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.backgroundSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.backgroundLayout.setClickable(false);
            binding.backgroundSeekBar.setEnabled(false);
            binding.hideSwitch.setEnabled(false);
            binding.hideTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.hideLayout.setClickable(false);
        } else {
            binding.resetLayout.setClickable(true);
            binding.resetTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.paddingLayout.setClickable(true);
            binding.paddingTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.backgroundSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.backgroundLayout.setClickable(true);
            binding.backgroundSeekBar.setEnabled(true);
            binding.hideSwitch.setEnabled(true);
            // This must come last, because it may grey backgroundSummary and disable
            // backgroundSeekBar again after they were enabled above.
            boolean enabled = BaseUtils.isTextBackgroundEnabled(requireContext());
            setTextBackgroundEnabled(enabled);
        }
    }

    /**
     * True disables opacityLayout and fontSizeSeekBar, whose listener writes
     * setting_background_alpha_mode, and greys their labels. False enables them again.
     */
    public final void setHideBackgroundEnabled(boolean isActive) {
        if (isActive) {
            binding.opacityLayout.setClickable(false);
            binding.opacityTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.fontSizeLayout.setClickable(false);
            binding.fontSizeSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.fontSizeSeekBar.setEnabled(false);
        } else {
            binding.opacityLayout.setClickable(true);
            binding.opacityTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.fontSizeLayout.setClickable(true);
            binding.fontSizeSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.fontSizeSeekBar.setEnabled(true);
        }
    }

    /**
     * True makes marginLayout unclickable and greys shadowTitle, which shows the result show mode
     * label, along with shadowSummary. False restores both.
     */
    public final void setFontControlsEnabled(boolean isBoldEnabled) {
        if (isBoldEnabled) {
            binding.marginLayout.setClickable(false);
            binding.shadowTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.shadowSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
        } else {
            binding.marginLayout.setClickable(true);
            binding.shadowTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.shadowSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
        }
    }

    /**
     * True makes the text background rows clickable and dark and enables backgroundSeekBar; false
     * greys and disables them. hideSwitch itself is not touched, so it stays usable to turn the
     * background back on.
     */
    public final void setTextBackgroundEnabled(boolean isHidden) {
        if (isHidden) {
            binding.backgroundSummary.setClickable(true);
            binding.backgroundSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.backgroundLayout.setClickable(true);
            binding.backgroundSeekBar.setEnabled(true);
            binding.hideTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.hideLayout.setClickable(true);
        } else {
            binding.backgroundSummary.setClickable(false);
            binding.backgroundSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.backgroundLayout.setClickable(false);
            binding.backgroundSeekBar.setEnabled(false);
            binding.hideTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.hideLayout.setClickable(false);
        }
    }

    /**
     * Source language passed to translateList. onViewCreated switches it to Chinese, along with
     * the sample text, when the target language is English.
     */
    public String sourceLanguage = "English";

    /**
     * Shows a list of entries, either from a cache or from a translation callback. It returns
     * early once the fragment is detached, because translation callbacks can arrive after the view
     * is gone.
     */
    public final void displayResults(Bitmap bitmap, List<OcrResultVO> list) {
        if (!isAdded()) return;
        String key = "translate_country_language";
        String videoLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString(key, null);
        int showMode = BaseUtils.getOcrResultShowMode(requireContext());
        binding.languageBar.setVisibility(View.GONE);
        // Overlay mode is used only when show mode is 0 and one-line mode is off. Every other
        // combination shows plain text in the footer instead.
        if (showMode == 0 && !BaseUtils.isOcrOneLineMode(requireContext())) {
            binding.footerLayout.setVisibility(View.GONE);
            binding.translationView.setVisibility(View.VISIBLE);
            binding.closeButton.setImageResource(R.drawable.task_back_icon);
            // The renderer gets new entries carrying only rect, dest, lines and source, so it
            // never holds the cached objects themselves.
            ArrayList<OcrResultVO> newList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                OcrResultVO vo = list.get(j);
                OcrResultVO newVo = new OcrResultVO();
                newVo.setRect(vo.getRect());
                newVo.setDestStr(vo.getDestStr());
                newVo.setLines(vo.getLines());
                newVo.setSourceStr(vo.getSourceStr());
                newList.add(newVo);
            }
            binding.translationView.binding.container.removeAllViews();
            binding.translationView.loadSettings();
            binding.translationView.requestRender(newList, 0, 0, bitmap, videoLanguage, false);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.translationView.setVisibility(View.GONE);
            binding.closeButton.setImageResource(R.drawable.ic_arrow_back_24);
            // Plain text mode joins entries with newlines. For sources a and b, the source field
            // shows them on two lines with trailing whitespace trimmed, while the translated text
            // keeps its final newline.
            StringBuilder nameInputBuilder = new StringBuilder();
            StringBuilder translatedBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                OcrResultVO item = list.get(i);
                nameInputBuilder.append(item.getSourceStr()).append("\n");
                translatedBuilder.append(item.getDestStr()).append("\n");
            }
            binding.nameInput.setText(nameInputBuilder.toString().trim());
            binding.nameHint.setText(translatedBuilder.toString());
            binding.nameHint.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    /**
     * Sends the entries to the shared translator, from sourceLanguage to the stored target
     * language. languageBar is shown while waiting, and displayResults hides it again.
     */
    public final void translateResults(Bitmap bitmap, List<OcrResultVO> list) {
        String key = "translate_country_language";
        String videoLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString(key, null);
        binding.languageBar.setVisibility(View.VISIBLE);
        MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateList(new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO vo, int charNumber, boolean isError) {
                // A ListTranslateVO supplies its own translated entries. Any other result type
                // falls back to the list that was sent, and a null result displays nothing.
                if (!isAdded()) return;
                if (vo != null) {
                    Bitmap contentBitmap;
                    List<OcrResultVO> resultList;
                    if (vo instanceof ListTranslateVO) {
                        ListTranslateVO listVo = (ListTranslateVO) vo;
                        contentBitmap = bitmap;
                        resultList = listVo.getOcrResultVOList();
                    } else {
                        contentBitmap = bitmap;
                        resultList = list;
                    }
                    displayResults(contentBitmap, resultList);
                }
            }

            @Override
            public void onFail(int progress, String error) {
                // On failure the untranslated entries are shown; their destStr still holds the
                // source text. displayResults performs its own isAdded check, which covers a
                // detached fragment on this path as well.
                displayResults(bitmap, list);
            }
        }, sourceLanguage, videoLanguage, list);
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            if (isAdded() && getView() != null) refreshResults();
        }, 200L);
        // The value Auto shows the auto-identify label. Otherwise the language is looked up, and
        // if none is found the label keeps its current text.
        String key = "source_country_language";
        String sourceCountry = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString(key, null);
        if ("Auto".equals(sourceCountry)) {
            binding.nameError.setText(getString(com.mg.translation.R.string.language_Auto_Identify));
        } else {
            LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(requireContext()).translateControl.findLanguage(sourceCountry, true);
            if (languageVO != null) {
                String languageName = getString(languageVO.type);
                binding.nameError.setText(languageName);
            }
        }

        key = "translate_country_language";
        String targetCountry = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString(key, null);
        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(requireContext()).translateControl.findLanguage(targetCountry, true);
        if (languageVO != null) {
            String languageName = getString(languageVO.type);
            binding.nameCounter.setText(languageName);
        }


        binding.closeButton.setOnClickListener(new SettingClickListener(this, 4));

        // When the target is English, the sample becomes a Chinese sentence and the source
        // switches to Chinese, so the preview still translates into a different language.
        String key3 = "translate_country_language";
        if ("English".equals(MmkvUtils.getInstance(requireContext().getApplicationContext()).getString(key3, null))) {
            binding.importTitle.setText("我是一个全屏翻译器。只需点击一下即可翻译整个屏幕，让阅读更轻松。非常感谢您的使用和支持。");
            sourceLanguage = "Chinese";
        }

        // The stored value is an alpha from 0 to 255, while the slider shows transparency in
        // percent. The default 165 gives (int)((1 - 165/255) * 100) = 35, and the listener
        // converts 35 back to 165.
        float savedAlpha = MmkvUtils.getInstance(requireContext()).getInt("setting_background_alpha_mode", 165);
        int settingTextSize = (int) ((1.0f - savedAlpha / 255.0f) * 100.0f);
        binding.fontSizeTitle.setText(settingTextSize + "%");
        binding.fontSizeSeekBar.setProgress(settingTextSize);
        // Fires both on user drags and on setProgress calls, such as the reset in
        // SettingFullScreenFragment$10. Each change is stored and the preview is redrawn through
        // refreshResults.
        binding.fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.fontSizeTitle.setText(progress + "%");
                int alphaValue = (int) ((1.0f - progress / 100.0f) * 255.0f);
                MmkvUtils.getInstance(requireContext()).putInt(alphaValue, "setting_background_alpha_mode");
                refreshResults();

            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Each control below is set to its stored value before its listener is attached, so
        // restoring the saved state does not fire that listener.
        SharedPreferences sp = SpUtil.getInstance(requireContext()).preferences;
        boolean isHidden = sp.getBoolean("key_hide_background_mode", false);
        binding.boldSwitch.setChecked(isHidden);
        setHideBackgroundEnabled(isHidden);
        binding.boldSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 3));
        binding.previewIcon.setBackgroundColor(BaseUtils.getSettingResultBackgroundColor(requireContext()));
        binding.opacityLayout.setOnClickListener(new SettingClickListener(this, 0));


        binding.resetIcon.setBackgroundColor(BaseUtils.getTextColor(requireContext()));
        binding.resetLayout.setOnClickListener(new SettingClickListener(this, 1));


        boolean autoCopyEnabled = MmkvUtils.getInstance(requireContext()).getBoolean("setting_auto_copy_source_state", false);
        binding.autoTranslateSwitch.setChecked(autoCopyEnabled);
        binding.autoTranslateSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 4));


        boolean showDialogEnabled = BaseUtils.isAutoCopyTranslate(requireContext());
        binding.showOriginalSwitch.setChecked(showDialogEnabled);
        binding.showOriginalSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 5));

        // The text background state is applied before the wordSwitch block below, which may grey
        // the same rows again.
        boolean enabled = BaseUtils.isTextBackgroundEnabled(requireContext());
        binding.hideSwitch.setChecked(enabled);
        setTextBackgroundEnabled(enabled);
        binding.hideSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 6));


        // The default text background alpha of 135 shows as (int)((1 - 135/255) * 100) = 47
        // percent.
        int backgroundAlpha = (int) ((1.0f - BaseUtils.getTextBackgroundAlpha(requireContext()) / 255.0f) * 100.0f);
        binding.backgroundTitle.setText(backgroundAlpha + "%");
        binding.backgroundSeekBar.setProgress(backgroundAlpha);
        binding.backgroundSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.backgroundTitle.setText(progress + "%");
                int alphaValue = (int) ((1.0f - progress / 100.0f) * 255.0f);
                MmkvUtils.getInstance(requireContext()).putInt(alphaValue, "setting_Text_background_apha_mode");
                refreshResults();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        boolean duanluoMode = BaseUtils.isOcrParagraphLineMode(requireContext());
        binding.autoScrollSwitch.setChecked(duanluoMode);
        binding.autoScrollSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 7));


        // With automatic text color on, setAutoTextColorEnabled disables the manual color and
        // background rows set up above.
        enabled = MmkvUtils.getInstance(requireContext()).getBoolean("setting_auto_text_background_and_color_state", false);
        binding.wordSwitch.setChecked(enabled);
        setAutoTextColorEnabled(enabled);
        binding.wordSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 8));
        binding.shadowIcon.setBackgroundColor(BaseUtils.getTextBackgroundColor(requireContext()));
        binding.hideLayout.setOnClickListener(new SettingClickListener(this, 2));

        SharedPreferences sp11 = SpUtil.getInstance(requireContext()).preferences;
        boolean enabled11 = sp11.getBoolean("key_auto_close_mode", false);
        binding.italicSwitch.setChecked(enabled11);
        setAutoCloseControlsEnabled(enabled11);
        binding.italicSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 11));

        SharedPreferences sp12 = SpUtil.getInstance(requireContext()).preferences;
        // The interval defaults to 2. The listener writes the raw progress with apply, which saves
        // asynchronously, and updates the label but not the preview.
        int space = sp12.getInt("key_auto_close_space_time", 2);
        binding.colorSeekBar.setProgress(space);
        binding.colorTitle.setText(space + " " + requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str));
        binding.colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SharedPreferences sp = SpUtil.getInstance(requireContext()).preferences;
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key_auto_close_space_time", progress);
                editor.apply();

                binding.colorTitle.setText(progress + " " + requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Click close and button close default to true; gesture close and top button close default
        // to false.
        boolean isOutlineEnabled = MmkvUtils.getInstance(requireContext()).getBoolean("setting_click_close_state", true);
        binding.outlineSwitch.setChecked(isOutlineEnabled);
        binding.outlineSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 12));
        boolean isUnderlineEnabled = MmkvUtils.getInstance(requireContext()).getBoolean("setting_Gesture_close_state", false);
        binding.underlineSwitch.setChecked(isUnderlineEnabled);
        binding.underlineSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 13));
        boolean isColorEnabled = MmkvUtils.getInstance(requireContext()).getBoolean("setting_Button_close_state", true);
        // colorPreview is visible only while button close is on, and importLayout is hidden while
        // top button close is on.
        binding.colorPreview.setVisibility(isColorEnabled ? View.VISIBLE : View.GONE);
        binding.shadowSwitch.setChecked(isColorEnabled);
        binding.shadowSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 14));
        boolean isPaddingEnabled = MmkvUtils.getInstance(requireContext()).getBoolean("setting_top_Button_close_state", false);
        binding.importLayout.setVisibility(isPaddingEnabled ? View.GONE : View.VISIBLE);
        binding.paddingSwitch.setChecked(isPaddingEnabled);
        binding.paddingSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 0));
        // Exactly one size row is visible: borderLayout for the automatic size stored under
        // TEXTSIZE_AUTO_SIZE_KEY, or lineSpacingLayout for the fixed size under
        // TEXTSIZE_DEFAULT_SIZE_KEY.
        boolean isAutoSize = BaseUtils.isAutoTextSize(requireContext());
        binding.borderLayout.setVisibility(isAutoSize ? View.VISIBLE : View.GONE);
        binding.lineSpacingLayout.setVisibility(isAutoSize ? View.GONE : View.VISIBLE);
        binding.resetSwitch.setChecked(isAutoSize);
        binding.resetSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 1));
        // Both size seek bars store their progress unchanged and redraw the preview. Their
        // defaults are 12 and 11.
        int sizeAuto = MmkvUtils.getInstance(requireContext()).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
        binding.borderTitle.setText(String.valueOf(sizeAuto));
        binding.borderSeekBar.setProgress(sizeAuto);
        binding.borderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MmkvUtils.getInstance(requireContext()).putInt(progress, "TEXTSIZE_AUTO_SIZE_KEY");
                binding.borderTitle.setText(String.valueOf(progress));
                refreshResults();

            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        int textSize = MmkvUtils.getInstance(requireContext()).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 11);
        binding.lineSpacingTitle.setText(String.valueOf(textSize));
        binding.lineSpacingSeekBar.setProgress(textSize);
        binding.lineSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MmkvUtils.getInstance(requireContext()).putInt(progress, "TEXTSIZE_DEFAULT_SIZE_KEY");
                binding.lineSpacingTitle.setText(String.valueOf(progress));
                refreshResults();

            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        SharedPreferences sp3 = SpUtil.getInstance(requireContext()).preferences;
        boolean enabled3 = sp3.getBoolean("key_translate_fangda_mode", false);
        binding.strikeSwitch.setChecked(enabled3);
        binding.strikeSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(this, 2));

        binding.translationView.setTranslationListen(new FullTranslationView.TranslationViewListen() {
            @Override
            public void complete() {
            }

            @Override
            public void onResultSelected(OcrResultVO vo) {
                if (Settings.canDrawOverlays(requireContext())) {//判断是否有浮窗权限
                    // The window manager is reused across taps. removeResultOrdinaryView is called
                    // before each new ResultOrdinaryView is added.
                    if (floatWindowManager == null) {
                        floatWindowManager = new FloatWindowManager();
                    }
                    FloatWindowManager manager = floatWindowManager;
                    Context context = requireContext();
                    ResultOrdinaryView.OrdinaryListen ordinaryListen = new ResultOrdinaryView.OrdinaryListen() {
                        @Override
                        public void onResult(String msg, String msg2, String content, String sound) {//对话框回调内容
                            if (isAdded()) {
                                floatWindowManager.removeResultOrdinaryView(requireContext());
                            }
                        }

                        @Override
                        public void onTextResult(String text) {//对话框回调内容
                            if (isAdded()) {
                                floatWindowManager.showToast(requireContext(), text);
                            }
                        }

                        @Override
                        public void onDestroy() {//关闭浮窗
                            if (isAdded()) floatWindowManager.removeResultOrdinaryView(requireContext());
                        }
                    };
                    FloatWindowManager manager2 = manager;
                    manager2.removeResultOrdinaryView(context);
                    ResultOrdinaryView view2 = new ResultOrdinaryView(context, vo, ordinaryListen);
                    manager.resultOrdinaryView = view2;
                    WindowManager.LayoutParams params = FloatWindowManager.createFullScreenParams(context);//创建浮窗参数
                    // If adding the view fails, the manager's reference is cleared so it does not
                    // point to a view that was never attached.
                    if (!manager.addViewSafely(context, view2, params)) {
                        manager.resultOrdinaryView = null;
                    }
                } else {//请求权限
                    // The tapped result is kept while the permission screen is open. The package
                    // URI opens this app's overlay setting directly, and if launching throws, a
                    // toast with the permission tip is shown instead.
                    pendingResult = vo;
                    Activity activity = requireActivity();
                    int resId = com.mg.translation.R.string.float_permission_error_tips_str;
                    String msg = getString(resId);
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        overlayPermissionLauncher.launch(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onDestroy() {

            }
        });
        // Posted so that it runs after the current message, once the rest of onViewCreated has
        // finished.
        view.post(new FullScreenSettingsInitializer(this));
    }

    @Override
    public final void initView() {
        // The observers are bound to this fragment's lifecycle. The observer fields declared at
        // the end of the class are already set here, because field initializers run during
        // construction.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, fontTypeObserver);

        LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override
    public final void setupWindow() {
        // Removes the same two observer instances that initView registered.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(fontTypeObserver);
        LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }

    /**
     * Index 0 is used for the font type change event and index 1 for the show type change event.
     */
    public final FullScreenSettingObserver fontTypeObserver = new FullScreenSettingObserver(this, 0);
    public final FullScreenSettingObserver showTypeObserver = new FullScreenSettingObserver(this, 1);


}
