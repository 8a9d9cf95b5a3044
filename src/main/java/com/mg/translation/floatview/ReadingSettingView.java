/*
 * Floating settings panel that shows the saved source language, target language, translate type
 * and style, each read from MMKV storage and turned into a display label. The constructor inflates
 * the layout, wires the row and close clicks, fills all four labels once, and registers four
 * observers on LiveEventBus channels with observeForever. onDetachedFromWindow removes those same
 * four observers, so each registration needs its matching removal. When a new translate type is
 * picked, TranslateTypeSelectedListener stores it, resets the translator, checks each saved
 * language with switchTranslateLanguage and then posts TRANSLATE_TYPE_CHANGE.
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
import com.mg.translation.databinding.TranslationReadingSettingViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;

import unnamed.Helpers;
import unnamed.ReadingSettingClickListener;
import unnamed.ReadingSettingObserver;
import unnamed.SdkUtils;

public class ReadingSettingView extends BaseFloatView {

    /**
     * Set in the constructor before any update method runs; every label is written through it.
     */
    public final TranslationReadingSettingViewBinding binding;
    /**
     * Either translateTypesHw or translateTypes from the translator singleton, chosen once by
     * BaseUtils.isHuaweiChannel; updateTranslateType indexes into it.
     */
    public final ArrayList<TranslateTypeVO> translateTypes;
    /**
     * May be null; both places that use it check first.
     */
    public final SettingViewListen settingListener;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Each observer gets this view and its own int, 0 to 3 counting up from DEFAULT_VALUE, so one
     * observer class serves all four channels; these exact instances must reach removeObserver in
     * onDetachedFromWindow.
     */
    public final ReadingSettingObserver translateValueObserver = new ReadingSettingObserver(this, DEFAULT_VALUE);
    public final ReadingSettingObserver sourceValueObserver = new ReadingSettingObserver(this, DEFAULT_VALUE + 1);
    public final ReadingSettingObserver translateTypeObserver = new ReadingSettingObserver(this, DEFAULT_VALUE + 2);
    public final ReadingSettingObserver styleValueObserver = new ReadingSettingObserver(this, DEFAULT_VALUE + 3);



    public ReadingSettingView(Context context, SettingViewListen settingViewListen) {
        super(context);
        this.settingListener = settingViewListen;
        final LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent is true, so the inflated tree is added directly into this view.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.translation_reading_setting_view, this, true, null);
        bindViews(binding.settingsContainer, binding.translationSourceLayout);

        // Each row passes this view and its own int, 0 to 4 across the panel, to
        // ReadingSettingClickListener.
        binding.translationTypeLayout.setOnClickListener(new ReadingSettingClickListener(this, 0));

        binding.styleLayout.setOnClickListener(new ReadingSettingClickListener(this, 1));

        final MangoAnalyzerTranslator mangoAnalyzerTranslator = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext());
        boolean isHuawei = BaseUtils.isHuaweiChannel(appContext);
        // This must be assigned before updateTranslateType runs below, because that method reads
        // translateTypes.
        translateTypes = isHuawei ? mangoAnalyzerTranslator.translateTypesHw : mangoAnalyzerTranslator.translateTypes;
        
        binding.translateLayout.setOnClickListener(new ReadingSettingClickListener(this, 2));
        binding.translationToLayout.setOnClickListener(new ReadingSettingClickListener(this, 3));

        // Fill all four labels from the values saved now; the observers registered below listen
        // for later change events on their channels.
        updateSourceLanguage();
        updateTranslateLanguage();
        updateTranslateType();
        updateStyleText();
        binding.closeButton.setOnClickListener(new ReadingSettingClickListener(this, 4));
        
        // observeForever is not bound to a lifecycle owner, so the registration stays until
        // removeObserver is called in onDetachedFromWindow.
        LiveEventBus
                .get("TRANSLATE_VALUE_CHANGE", String.class)
                .observeForever(translateValueObserver);
        
        LiveEventBus
                .get("TRANSLATE_TYPE_CHANGE", String.class)
                .observeForever(translateTypeObserver);
        
        // Unlike the other three channels, this one carries an Integer.
        LiveEventBus
                .get("STYLE_VALUE_CHANGE", Integer.class)
                .observeForever(styleValueObserver);

        LiveEventBus
                .get("SOURCE_VALUE_CHANGE", String.class)
                .observeForever(sourceValueObserver);
    }

    // 保存的语言不被当前翻译类型支持时，发出提示并更新该语言
    public static void switchTranslateLanguage(ReadingSettingView view, String key, String eventKey, String typeName) {
        Context context = view.appContext;
        String country = MmkvUtils.getInstance(context).getString(key, null);
        // A result of -1 means getLanguageIndex did not find the saved code; any other index
        // leaves the saved value untouched.
        if (MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).getLanguageIndex(country) == -1) {
            // Only the translate_country_language call passes a typeName, so only that key sends a
            // notice to the listener; the other keys are changed without a notice.
            if (typeName != null) {
                SettingViewListen listener = view.settingListener;
                if (listener != null) {
                    StringBuilder builder = SdkUtils.buildTextPair(typeName, " ");
                    Helpers.appendResString(context, R.string.translate_unknow_tips, builder, " ");
                    // The notice is built from typeName, a string resource and the label in
                    // styleText. updateTranslateLanguage fills styleText with the target language
                    // name, and it is read here before the new code is stored and posted.
                    listener.onTextSelected(builder.append(view.binding.styleText.getText().toString()).toString());
                }
            }
            // If findLanguage returns a language, its code is saved under key and posted on
            // eventKey; null leaves storage unchanged.
            LanguageVO language = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).translateControl.findLanguage(country, true);
            if (language != null) {
                String code = language.code;
                // storeAndObserve gets the key, the code, eventKey and String.class, and
                // post(code) is called on what it returns.
                Helpers.storeAndObserve(context, key, code, eventKey, String.class).post(code);
            }
        }
    }

    public final void updateSourceLanguage() {
        String country = MmkvUtils.getInstance(appContext.getApplicationContext()).getString("source_country_language", null);
        // The literal Auto gets the auto-identify label and skips the lookup.
        if ("Auto".equals(country)) {
            binding.translationSourceText.setText(R.string.language_Auto_Identify);
            return;
        }
        // A missing or unknown code gives null, which leaves the previous text in place.
        LanguageVO language = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext()).translateControl.findLanguage(country, true);

        if (language != null) {
            String languageName = appContext.getString(language.type);
            binding.translationSourceText.setText(languageName);
        }
    }

    public final void updateTranslateLanguage() {
        String country = MmkvUtils.getInstance(appContext).getString("translate_country_language", null);
        LanguageVO language = MangoAnalyzerTranslator.getInstance(appContext).translateControl.findLanguage(country, true);

        if (language != null) {
            String languageName = appContext.getString(language.type);
            // The target language name goes into styleText, while the style label goes into
            // translationToText.
            binding.styleText.setText(languageName);
        }
    }

    public final void updateTranslateType() {
        // Default type 2 must match the default used in TranslateTypeSelectedListener. The index is
        // range-checked against the Huawei or regular list picked in the constructor; out of range
        // leaves the label unchanged.
        int type = MmkvUtils.getInstance(appContext).getInt("translate_type", 2);
        MangoAnalyzerTranslator analyzerTranslator = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext());
        int index = analyzerTranslator.getTranslateTypeIndex(type);
        if (translateTypes != null && index >= 0 && index < translateTypes.size()) {
            TranslateTypeVO translateType = translateTypes.get(index);
            binding.translationTypeText.setText(translateType.getName());
        }
    }

    public final void updateStyleText() {
        // A stored 1 shows the ordinary label and 2 the speed label. The default 0, or any other
        // value such as 7, shows the simple label.
        int style = MmkvUtils.getInstance(appContext.getApplicationContext()).getInt("STYLE_KEY", 0);
        String label;

        if (style == 1) {
            label = appContext.getString(R.string.style_ordinary_str);
        } else if (style == 2) {
            label = appContext.getString(R.string.style_speed_str);
        } else {
            label = appContext.getString(R.string.style_simple_str);
        }
        
        binding.translationToText.setText(label);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removes the same four instances added in the constructor, each from the channel and type
        // it was registered on.
        super.onDetachedFromWindow();
        
        // 移除LiveEventBus观察者
        LiveEventBus
                .get("TRANSLATE_VALUE_CHANGE", String.class)
                .removeObserver(translateValueObserver);
        
        LiveEventBus
                .get("TRANSLATE_TYPE_CHANGE", String.class)
                .removeObserver(translateTypeObserver);
        
        LiveEventBus
                .get("STYLE_VALUE_CHANGE", Integer.class)
                .removeObserver(styleValueObserver);
        
        LiveEventBus
                .get("SOURCE_VALUE_CHANGE", String.class)
                .removeObserver(sourceValueObserver);
    }

    @Override
    public final void onLayoutChanged() {
        // This view does not remove itself here; it only calls onDestroy on the listener when one
        // is set.
        if (settingListener != null) {
            settingListener.onDestroy();
        }
    }

    /**
     * 设置视图监听器接口
     */
    public interface SettingViewListen {
        /**
         * 设置视图销毁回调
         */
        void onDestroy();

        /**
         * Receives the notice text built in switchTranslateLanguage.
         */
        void onTextSelected(String text);

        void onTranslateRequest(String source, int type, int areaCount, String target, boolean isSelectSource);

    }

    /**
     * 翻译类型选择监听器
     */
    static class TranslateTypeSelectedListener implements FloatTranslateTypeSelectView.OnTranslateTypeSelectedListener {
        public final ReadingSettingView view;

        public TranslateTypeSelectedListener(ReadingSettingView readingSettingView) {
            this.view = readingSettingView;
        }

        @Override
        public final void onTranslateTypeSelected(TranslateTypeVO translateTypeVO) {
            ReadingSettingView view = this.view;
            Context context = view.appContext;
            if (translateTypeVO != null) {
                int type = translateTypeVO.getFlag();
                String translateTypeValue = translateTypeVO.getName();
                // The default 2 matches updateTranslateType. Picking the type that is already
                // stored does nothing: there is no reset, no language check and no event.
                if (type != MmkvUtils.getInstance(context).getInt("translate_type", 2)) {
                    // MmkvUtils.putInt takes the value first and the key second.
                    MmkvUtils.getInstance(context).putInt(type, "translate_type");
                    // reset runs after the new type is stored and before the four language checks,
                    // so those checks use the reset translator.
                    MangoAnalyzerTranslator.getInstance(context).reset();

                    // 翻译语言
                    ReadingSettingView.switchTranslateLanguage(view, "translate_country_language", "TRANSLATE_VALUE_CHANGE", translateTypeValue);
                    // The text, OCR-source and picture keys pass a null typeName and are corrected
                    // without a notice.
                    ReadingSettingView.switchTranslateLanguage(view, "text_translate_country_language", "TEXT_TRANSLATE_VALUE_CHANGE", null);
                    ReadingSettingView.switchTranslateLanguage(view, "text_source_country_language", "TEXT_OCR_VALUE_CHANGE", null);
                    ReadingSettingView.switchTranslateLanguage(view, "picture_translate_country_language", "PICTURE_TRANSLATE_VALUE_CHANGE", null);
                    // Posted last, after any language corrections, on the channel
                    // translateTypeObserver listens to.
                    LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(translateTypeValue);
                }
            }
        }
    }

    /**
     * Keeps the settings view for a FloatStyleSelectView style callback.
     */
    static class StyleSelectedListener implements FloatStyleSelectView.OnStyleSelectedListener {
        public final ReadingSettingView view;

        public StyleSelectedListener(ReadingSettingView readingSettingView) {
            this.view = readingSettingView;
        }
    }
}
