/*
 * Floating settings panel that shows the stored source language, target language, OCR type and
 * translation type. Each label is read from MMKV and resolved through the MangoAnalyzerTranslator
 * singleton. Four LiveEventBus observers are registered in the constructor and removed on detach.
 * The nested listeners handle a new OCR or translation type: they store its flag, reset the
 * translator, and replace any stored language the new type no longer supports, posting change
 * events as they go. checkLanguageSupport is shared by the translation-type path. onLayoutChanged
 * asks the listener to destroy the panel.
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
import com.mg.translation.databinding.TranslationSettingAreaViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;

import unnamed.AreaSettingClickListener;
import unnamed.AreaSettingObserver2;
import unnamed.Helpers;
import unnamed.SdkUtils;

public class AreaSettingView extends BaseFloatView {
    public final TranslationSettingAreaViewBinding binding;
    public final AreaClickViewListen listen;
    /**
     * Chosen once at construction; the update methods index into it, so the list must match the
     * one the translator's index methods were built for.
     */
    public final ArrayList<OcrTypeVO> ocrTypes;
    public final ArrayList<TranslateTypeVO> translateTypes;

    /**
     * When dimmed is true, the root is tinted 60 percent black and passed to updatePadding;
     * otherwise null is passed.
     */
    public AreaSettingView(Context context, boolean dimmed, AreaClickViewListen listen) {
        super(context);
        this.listen = listen;
        // Inflation uses the appContext field of the base class, not the context parameter.
        LayoutInflater layoutInflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.translation_setting_area_view, this, true, null);
        if (dimmed) {
            binding.rootLayout.setBackgroundResource(R.color.color_black_60);
        }
        bindViews(dimmed ? binding.rootLayout : null, binding.toLayout);
        //我要翻译
        binding.translateLayout.setOnClickListener(new AreaSettingClickListener(this, 0));
        //翻译成
        binding.toTextLayout.setOnClickListener(new AreaSettingClickListener(this, 1));

        MangoAnalyzerTranslator translationApi = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext());
        // The channel check on BaseUtils picks the alternate type lists; the same test is repeated
        // for translateTypes below.
        ocrTypes = BaseUtils.isHuaweiChannel(appContext) ? translationApi.ocrTypesHw : translationApi.ocrTypes;
        //识别模式
        binding.sourceLayout.setOnClickListener(new AreaSettingClickListener(this, 2));
        //翻译方式
        translationApi = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext());
        translateTypes = BaseUtils.isHuaweiChannel(appContext) ? translationApi.translateTypesHw : translationApi.translateTypes;
        binding.ocrLayout.setOnClickListener(new AreaSettingClickListener(this, 3));

        // Fills all four labels from storage at once, so the panel is correct before any bus event
        // arrives.
        updateSourceLanguageText();
        updateTargetLanguageText();
        updateOcrTypeText();
        updateTranslateTypeText();
        //取消
        binding.closeButton.setOnClickListener(new AreaSettingClickListener(this, 4));

        // The observer fields are initialized before this constructor body runs, so they are
        // non-null here. They stay registered until onDetachedFromWindow.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observeForever(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observeForever(translateTypeObserver);
    }

    public final void updateSourceLanguageText() {
        // If no stored language is found, findLanguage's result decides; when it returns null the
        // label keeps its layout text.
        String sourceLanguage = MmkvUtils.getInstance(appContext).getString("source_country_language", null);
        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(appContext).ocrControl.findLanguage(sourceLanguage);
        if (languageVO != null) {
            String string = appContext.getString(languageVO.type);
            // Auto Latin languages get a suffix, producing "Name (auto label)" from the
            // auto_latin_str resource.
            if (TranslateUtils.isAutoLatin(languageVO)) {
                StringBuilder sb = SdkUtils.buildTextPair(string, " (");
                string = Helpers.appendResString(appContext, R.string.auto_latin_str, sb, ")");
            }
            binding.translateTextView.setText(string);
        }
    }

    public final void updateTargetLanguageText() {
        String targetLanguage = MmkvUtils.getInstance(appContext).getString("translate_country_language", null);
        // Looks up the target in translateControl with true, the same form checkLanguageSupport
        // uses for replacements.
        LanguageVO findLanguage = MangoAnalyzerTranslator.getInstance(appContext).translateControl.findLanguage(targetLanguage, true);
        if (findLanguage != null) {
            binding.toTextView.setText(appContext.getString(findLanguage.type));
        }
    }

    public final void updateOcrTypeText() {
        // The stored flag defaults to 2 and is mapped to a list position; an index of -1 or one
        // past the list leaves the label unchanged.
        int flag = MmkvUtils.getInstance(appContext).getInt("ocr_type", 2);
        int ocrTypeIndex = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext()).getOcrTypeIndex(flag);
        if (ocrTypes != null && ocrTypeIndex >= 0 && ocrTypeIndex < ocrTypes.size()) {
            binding.sourceTextView.setText(ocrTypes.get(ocrTypeIndex).getName());
        }
    }

    public final void updateTranslateTypeText() {
        int flag = MmkvUtils.getInstance(appContext).getInt("translate_type", 2);
        // Same mapping for translation types; the result is shown in ocrTextView.
        int ocrTypeIndex = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext()).getTranslateTypeIndex(flag);
        if (translateTypes != null && ocrTypeIndex >= 0 && ocrTypeIndex < translateTypes.size()) {
            binding.ocrTextView.setText(translateTypes.get(ocrTypeIndex).getName());
        }
    }

    public final AreaSettingObserver2 sourceObserver = new AreaSettingObserver2(this, 0);
    public final AreaSettingObserver2 translateObserver = new AreaSettingObserver2(this, 1);
    public final AreaSettingObserver2 ocrTypeObserver = new AreaSettingObserver2(this, 2);
    public final AreaSettingObserver2 translateTypeObserver = new AreaSettingObserver2(this, 3);

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The event keys must match the constructor's exactly, or an observer stays registered and
        // keeps this view referenced.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
    }

    /**
     * Runs when the language stored under languageKey has no index (-1). It messages the user only
     * if typeName is non-null, then stores the language findLanguage(storedLanguage, true) returns
     * and posts its name on eventKey.
     */
    public static void checkLanguageSupport(AreaSettingView view, String languageKey, String eventKey, String typeName) {
        Context context = view.appContext;
        String storedLanguage = MmkvUtils.getInstance(context).getString(languageKey, null);
        // Support is judged by the translator's own getLanguageIndex, while the replacement comes
        // from translateControl.findLanguage.
        if (MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).getLanguageIndex(storedLanguage) == -1) {
            if (typeName != null) {
                AreaClickViewListen listen = view.listen;
                if (listen != null) {
                    StringBuilder sb = SdkUtils.buildTextPair(typeName, " ");
                    Helpers.appendResource(context, R.string.translate_unknow_tips, sb, " ");
                    // The message is typeName, the unknown-language tip, then the current target
                    // label, joined by spaces.
                    listen.onMessage(sb.append(view.binding.toTextView.getText().toString()).toString());
                }
            }
            LanguageVO findLanguage = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).translateControl.findLanguage(storedLanguage, true);
            if (findLanguage != null) {
                String languageName = findLanguage.name;
                // The replacement's name is stored under languageKey and then posted; nothing is
                // stored if findLanguage returns null.
                Helpers.storeAndObserve(context, languageKey, languageName, eventKey, String.class).post(languageName);
            }
        }
    }

    @Override
    public final void onLayoutChanged() {
        // Unlike the area selection view, this view does not animate first; destruction is
        // requested at once.
        if (listen != null) {
            listen.onDestroy();
        }
    }

    public interface AreaClickViewListen {
        void onMessage(String message);

        void onLanguageChanged(int areaCount, String source, String target, boolean isSelectSource);

        void onDestroy();
    }

    /**
     * Carries the panel so a selected OCR type can update its storage and read its current labels.
     */
    static class OcrTypeSelectedListener implements FloatOcrTypeSelectView.OnOcrTypeSelectedListener {
        public final AreaSettingView view;

        public OcrTypeSelectedListener(AreaSettingView settingView) {
            this.view = settingView;
        }

        @Override
        public final void onSelected(OcrTypeVO ocrTypeVO) {
            int flag = ocrTypeVO.getFlag();
            String name = ocrTypeVO.getName();
            AreaSettingView settingView = this.view;
            Context context = settingView.appContext;
            // Only a flag different from the stored one (default 2) does anything; picking the
            // current type posts no event.
            if (flag != MmkvUtils.getInstance(context).getInt("ocr_type", 2)) {
                // putInt takes the value first and the key second.
                MmkvUtils.getInstance(context).putInt(flag, "ocr_type");
                // reset runs after the new flag is stored and before the source language is
                // rechecked.
                MangoAnalyzerTranslator.getInstance(context).reset();
                // 检查源语言是否仍然支持当前识别模式
                String sourceLanguage = MmkvUtils.getInstance(context).getString("source_country_language", null);
                MangoAnalyzerTranslator translationApi = MangoAnalyzerTranslator.getInstance(context.getApplicationContext());
                // Passing false to findLanguageIndex gives -1 when the stored source language is
                // not in the list for the new OCR type.
                int index = translationApi.ocrControl.findLanguageIndex(sourceLanguage, false);
                if (index == -1) {
                    // 如果不支持，提示并更新语言
                    if (settingView.listen != null) {
                        StringBuilder sb = new StringBuilder();
                        Helpers.appendResource(context, R.string.ocr_no_support_tips_str, sb, " ");
                        // translateTextView holds the source language label, so the message is the
                        // no-support tip followed by the old source name.
                        settingView.listen.onMessage(sb.append(settingView.binding.translateTextView.getText().toString()).toString());
                    }
                    LanguageVO language = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).ocrControl.findLanguage(sourceLanguage);
                    if (language != null) {
                        String languageName = language.name;
                        // The replacement source name is stored and posted on SOURCE_VALUE_CHANGE,
                        // which sourceObserver on this panel also receives.
                        Helpers.storeAndObserve(context, "source_country_language", languageName, "SOURCE_VALUE_CHANGE", String.class).post(languageName);
                    }
                }
                // Posted last, after any source language replacement.
                LiveEventBus.get("OCR_TYPE_CHANGE", String.class).post(name);
            }
        }
    }

    static class TranslateTypeSelectedListener implements FloatTranslateTypeSelectView.OnTranslateTypeSelectedListener {
        public final AreaSettingView view;

        public TranslateTypeSelectedListener(AreaSettingView settingView) {
            this.view = settingView;
        }

        @Override
        public final void onTranslateTypeSelected(TranslateTypeVO translateTypeVO) {
            AreaSettingView settingView = this.view;
            Context context = settingView.appContext;
            // A null selection is ignored here; the OCR listener has no such check.
            if (translateTypeVO != null) {
                int flag = translateTypeVO.getFlag();
                String name = translateTypeVO.getName();
                if (flag != MmkvUtils.getInstance(context).getInt("translate_type", 2)) {
                    MmkvUtils.getInstance(context).putInt(flag, "translate_type");
                    MangoAnalyzerTranslator.getInstance(context).reset();
                    // 检查目标语言是否仍然支持当前翻译方式
                    AreaSettingView.checkLanguageSupport(settingView, "translate_country_language", "TRANSLATE_VALUE_CHANGE", name);
                    // 检查textView的目标语言是否仍然支持当前翻译方式
                    AreaSettingView.checkLanguageSupport(settingView, "text_translate_country_language", "TEXT_TRANSLATE_VALUE_CHANGE", null);
                    // Four language keys are checked in turn; only the first passes a type name,
                    // so only the main target language produces a user message, while the rest are
                    // replaced silently.
                    AreaSettingView.checkLanguageSupport(settingView, "text_source_country_language", "TEXT_OCR_VALUE_CHANGE", null);
                    AreaSettingView.checkLanguageSupport(settingView, "picture_translate_country_language", "PICTURE_TRANSLATE_VALUE_CHANGE", null);
                    // The type change is posted only after all four language checks have stored
                    // and posted their replacements.
                    LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);
                }
            }
        }
    }
}
