/*
 * Shows a floating settings panel for area translation with four rows, each read from MMKV: source
 * OCR language, target language, area mode and display type. Row clicks go to
 * AreaScreenClickListener with an index from 0 to 4. AreaModeSelectedListener and
 * ShowTypeSelectedListener write a chosen option back to MMKV and refresh the matching label.
 * LiveEventBus observers redraw the two language labels; the constructor registers them and
 * onDetachedFromWindow removes them. onLayoutChanged and a changed area mode both close the panel
 * through the listener's onDestroy.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationSettingScreenAreaViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;

import unnamed.AreaScreenClickListener;
import unnamed.AreaSettingObserver;
import unnamed.Helpers;
import unnamed.SdkUtils;

public class AreaScreenSettingView extends BaseFloatView {
    public final TranslationSettingScreenAreaViewBinding binding;
    public final AreaClickViewListen listener;
    public final AreaSettingObserver sourceObserver = new AreaSettingObserver(this, DEFAULT_INDEX);
    public final AreaSettingObserver translateObserver = new AreaSettingObserver(this, 1);
    public static final int DEFAULT_INDEX = 0;

    public interface AreaClickViewListen {
        void onDestroy();

        void onAreaChanged(int type, String sourceCode, String targetCode, boolean needByte);
    }

    public AreaScreenSettingView(Context context, AreaClickViewListen listener) {
        super(context);
        this.listener = listener;

        // Uses the inherited appContext rather than the constructor argument, here and in every
        // loader below.
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.translation_setting_screen_area_view, this, true, null);

        bindViews(null, binding.sourceLayout);

        loadSourceLanguage();
        loadTranslateLanguage();

        // One click class serves five rows, told apart by the indices 0 to 4.
        binding.closeButton.setOnClickListener(new AreaScreenClickListener(this, 0));

        binding.showStyleLayout.setOnClickListener(new AreaScreenClickListener(this, 1));

        // 点击上部翻译标题栏
        binding.topTitleLayout.setOnClickListener(new AreaScreenClickListener(this, 2));

        binding.translationModeLayout.setOnClickListener(new AreaScreenClickListener(this, 3));

        binding.toLayout.setOnClickListener(new AreaScreenClickListener(this, 4));

        refreshAreaType();

        refreshOcrTrainingData();

        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
    }

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * Fills showStyleTextView, despite its name, with the stored target language's name; with no
     * match, the text is left as it is.
     */
    public void loadTranslateLanguage() {
        Context ctx = appContext;
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(ctx);
        String languages = mmkvUtils.getString("translate_country_language", null);
        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(ctx).translateControl.findLanguage(languages, true);
        if (languageVO != null) {
            String typeString = ctx.getString(languageVO.type);
            binding.showStyleTextView.setText(typeString);
        }
    }

    public void refreshOcrTrainingData() {
        Context ctx = appContext;
        String[] securityEntries = ctx.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
        int areaShowType = BaseUtils.getAreaShowType(ctx);
        // Any non-zero stored type collapses to index 1, so a stored 2 shows entry 1. The length
        // check leaves the label unchanged if the array is shorter.
        if (areaShowType == 0) {
            areaShowType = 0;
        } else {
            areaShowType = 1;
        }
        if (areaShowType < securityEntries.length) {
            String securityEntry = securityEntries[areaShowType];
            binding.toTextView.setText(securityEntry);
        }
    }

    /**
     * Writes the source language name into areaModeTextView, appending the auto_latin_str resource
     * for Auto-Latin languages just as AreaResultView does.
     */
    public void loadSourceLanguage() {
        Context ctx = appContext;
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(ctx);
        String sourceCountryLanguage = mmkvUtils.getString("source_country_language", null);
        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(ctx).ocrControl.findLanguage(sourceCountryLanguage);
        if (languageVO != null) {
            String typeString = ctx.getString(languageVO.type);
            if (TranslateUtils.isAutoLatin(languageVO)) {
                StringBuilder typeStringBuilder = SdkUtils.buildTextPair(typeString, " (");
                typeString = Helpers.appendResString(ctx, R.string.auto_latin_str, typeStringBuilder, ")");
            }

            binding.areaModeTextView.setText(typeString);
        }
    }

    public void refreshAreaType() {
        // AREA_TYPE_KEY defaults to 0. An index outside the entries array, whether negative or too
        // large, leaves sourceTextView unchanged; for example, 3 with three entries.
        int screenTypeIndex = MmkvUtils.getInstance(appContext).getInt("AREA_TYPE_KEY", 0);
        String[] securityEntries = appContext.getResources().getStringArray(R.array.translate_area_mode_data_entries);
        boolean needRefresh = screenTypeIndex >= 0 && screenTypeIndex < securityEntries.length;
        if (!needRefresh) {
            return;
        }

        String typeString = securityEntries[screenTypeIndex];
        binding.sourceTextView.setText(typeString);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Needed because observeForever registrations would otherwise outlive the view.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
    }

    static class AreaModeSelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
        public final AreaScreenSettingView owner;

        public AreaModeSelectedListener(AreaScreenSettingView owner) {
            this.owner = owner;
        }

        @Override
        public void onOptionSelected(int position, String value) {
            Context ctx = owner.appContext;
            int screenTypeIndex = MmkvUtils.getInstance(ctx).getInt("AREA_TYPE_KEY", 0);
            // Picking the current mode returns at once: nothing is stored, no event is posted and
            // the panel stays open.
            boolean needRefresh = screenTypeIndex != position;

            if (!needRefresh) {
                return;
            }

            MmkvUtils mmkvUtils = MmkvUtils.getInstance(ctx);
            screenTypeIndex = position;
            // MmkvUtils.putInt takes the value first and the key second.
            mmkvUtils.putInt(screenTypeIndex, "AREA_TYPE_KEY");

            // The new index is broadcast as a string on AREA_MODE_CHANGE_VALUE_CHANGE; for
            // example, position 2 posts "2".
            LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE").post(String.valueOf(position));

            int defaultIndex = AreaScreenSettingView.DEFAULT_INDEX;
            owner.refreshAreaType();

            if (owner.listener != null) {
                // Unlike a display-type choice, a changed area mode closes the panel.
                owner.listener.onDestroy();
            }
        }
    }

    static class ShowTypeSelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
        public final AreaScreenSettingView owner;

        public ShowTypeSelectedListener(AreaScreenSettingView owner) {
            this.owner = owner;
        }

        @Override
        public void onOptionSelected(int position, String value) {
            Context ctx = owner.appContext;
            int trainingModel = position;
            // Stores 0 for the first option and 1 for any other, writing even when nothing
            // changed, then refreshes the label; the panel stays open.
            if (trainingModel == 0) {
                MmkvUtils.getInstance(ctx).putInt(0, "setting_area_show_type");
            } else {
                MmkvUtils.getInstance(ctx).putInt(1, "setting_area_show_type");
            }

            int defaultIndex = AreaScreenSettingView.DEFAULT_INDEX;
            owner.refreshOcrTrainingData();
        }
    }
}
