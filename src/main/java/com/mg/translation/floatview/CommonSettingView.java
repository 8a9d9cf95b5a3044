/*
 * A floating settings panel that shows the current tone, target language, source language, OCR
 * type, translate type and OCR result mode, each read from MMKV storage and resolved through the
 * MangoAnalyzerTranslator singleton. The constructor wires the row click listeners, fills every
 * label once, and then subscribes five observers to LiveEventBus channels; onDetachedFromWindow
 * removes the same five. The nested selection listeners write a new choice to storage. When the
 * engine changes they reset the translator, replace stored languages it no longer lists through
 * postLanguageChange, and post on the channels this view observes. User-facing tips go to the host
 * through SettingViewListen.onTips.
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
import com.mg.translation.databinding.TranslationCommonSettingViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateToneHelper;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonSettingClickListener;
import unnamed.CommonSettingObserver;
import unnamed.Helpers;
import unnamed.SdkUtils;

/**
 * 常用设置悬浮窗
 */
public class CommonSettingView extends BaseFloatView {
    /**
     * Fallback position into the tone option array, used when the stored tone value is outside
     * 0..4.
     */
    public static final int DEFAULT_INDEX = 0;
    public final TranslationCommonSettingViewBinding binding;
    /**
     * May be null; every use in this class checks it before calling, so tips and destroy notices
     * are simply dropped without a host.
     */
    public final SettingViewListen listener;
    /**
     * 支持的OCR类型
     */
    public final ArrayList ocrTypes;
    /**
     * 支持的翻译类型
     */
    public final ArrayList translateTypes;

    /**
     * Host callbacks. onTips receives a finished message for the user, and onDestroy is forwarded
     * from onLayoutChanged.
     */
    public interface SettingViewListen {
        /**
         * 设置改变
         */
        void onSettingChanged(String key, int index, int value, String country, boolean translate);

        //提示语
        void onTips(String tips);

        void onDestroy();
    }

    public CommonSettingView(Context context, SettingViewListen listen) {
        super(context);
        this.listener = listen;
        // Inflates with this view as the parent and attachToRoot true, so the layout is added as
        // this float view's child at once.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) this.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.translation_common_setting_view,
                this,
                true,
                null
        );
        // The binding must exist before bindViews and the click listeners, because all of
        // them use its views.
        bindViews(binding.contentLayout, binding.dialogLayout);
        // The integer given to each CommonSettingClickListener tells the rows apart: 3 for
        // ocrTypeLayout and 4 for resultTypeLayout here, with 5, 6, 0, 1 and 2 below.
        binding.ocrTypeLayout.setOnClickListener(new CommonSettingClickListener(this, 3));
        binding.resultTypeLayout.setOnClickListener(new CommonSettingClickListener(this, 4));
        // The OCR list, and the translate list just below, are picked once at construction from
        // the isHuaweiChannel flag; the update methods index into whichever list was picked.
        ocrTypes = BaseUtils.isHuaweiChannel(this.appContext) ? MangoAnalyzerTranslator.getInstance(this.appContext.getApplicationContext()).ocrTypesHw : MangoAnalyzerTranslator.getInstance(this.appContext.getApplicationContext()).ocrTypes;
        binding.toneTypeLayout.setOnClickListener(new CommonSettingClickListener(this, 5));
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(this.appContext.getApplicationContext());
        translateTypes = BaseUtils.isHuaweiChannel(this.appContext) ? translator.translateTypesHw : translator.translateTypes;

        binding.translationSourceLayout.setOnClickListener(new CommonSettingClickListener(this, 6));
        binding.translateLayout.setOnClickListener(new CommonSettingClickListener(this, 0));
        binding.translationToLayout.setOnClickListener(new CommonSettingClickListener(this, 1));

        // The binding names do not match what each label shows: translationTypeText shows the
        // tone, translationToText the OCR result mode, ocrTypeText the source language,
        // toneTypeText the target language, translationSourceText the OCR type and resultTypeText
        // the translate type.
        updateToneText();
        updateOcrTrainingText();
        updateSourceLanguageText();
        updateTranslateLanguageText();
        updateOcrTypeText();
        updateTranslateTypeText();
        binding.closeButton.setOnClickListener(new CommonSettingClickListener(this, 2));

        // The observer fields are field initializers, which Java runs before this constructor
        // body, so they are non-null here; observeForever keeps them registered until
        // onDetachedFromWindow removes them.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observeForever(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observeForever(translateTypeObserver);
        LiveEventBus.get("TRANSLATE_TONE_CHANGE", String.class).observeForever(toneObserver);
    }

    /**
     * 更新语气选择
     */
    public final void updateToneText() {
        String[] texts = TranslateToneHelper.getToneOptions(appContext);
        // An unset tone reads as 0; a stored value from 0 to 4 indexes the options directly, while
        // 7 or -1 shows texts[DEFAULT_INDEX].
        int v = MmkvUtils.getInstance(appContext).getInt("translate_tone_value", 0);
        String text;
        if (v < 0 || v >= 5) {
            text = texts[DEFAULT_INDEX];
        } else {
            text = texts[v];
        }
        binding.translationTypeText.setText(text);
    }

    /**
     * 更新OCR训练数据显示
     */
    public final void updateOcrTrainingText() {
        String[] items = appContext.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
        // Only two entries are used: mode 0 selects entry 0, and any other mode (for example 2)
        // selects entry 1.
        int mode = BaseUtils.getOcrResultShowMode(appContext);
        int index;
        if (mode == 0) {
            index = 0;
        } else {
            index = 1;
        }
        // If the resource array is shorter than the chosen index, the label keeps its previous
        // text.
        if (index < items.length) {
            binding.translationToText.setText(items[index]);
        }
    }

    /**
     * Each observer gets a distinct code from 0 to 4. They are registered on SOURCE_VALUE_CHANGE,
     * TRANSLATE_VALUE_CHANGE, TRANSLATE_TYPE_CHANGE, OCR_TYPE_CHANGE and TRANSLATE_TONE_CHANGE, in
     * field order.
     */
    public final CommonSettingObserver sourceObserver = new CommonSettingObserver(this, 0);

    public final CommonSettingObserver translateObserver = new CommonSettingObserver(this, 1);

    public final CommonSettingObserver translateTypeObserver = new CommonSettingObserver(this, 2);

    public final CommonSettingObserver ocrTypeObserver = new CommonSettingObserver(this, 3);

    public final CommonSettingObserver toneObserver = new CommonSettingObserver(this, 4);


    /**
     * A layout change is reported to the host as onDestroy; nothing happens when no listener was
     * given.
     */
    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Without these removals the forever-observers would keep this detached view referenced
        // and would keep receiving posts.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
        LiveEventBus.get("TRANSLATE_TONE_CHANGE", String.class).removeObserver(toneObserver);
    }

    /**
     * 更新翻译处理类型
     */
    public final void updateTranslateTypeText() {
        // An unset translate_type reads as 2. The stored flag is converted to a list position,
        // because flags and positions in translateTypes need not match.
        int type = MmkvUtils.getInstance(appContext).getInt("translate_type", 2);
        int index = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext()).getTranslateTypeIndex(type);
        // A position of -1 or one past the list end leaves the label unchanged instead of
        // throwing.
        if (translateTypes != null && index >= 0 && index < translateTypes.size()) {
            TranslateTypeVO vo = (TranslateTypeVO) ((List) translateTypes).get(index);
            binding.resultTypeText.setText(vo.getName());
        }
    }

    /**
     * 更新OCR类型显示的文字
     */
    public final void updateOcrTypeText() {
        // Like the translate type, the stored OCR flag (default 2) is converted to a position in
        // ocrTypes and checked against the list bounds before use.
        int type = MmkvUtils.getInstance(appContext).getInt("ocr_type", 2);
        int index = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext()).getOcrTypeIndex(type);
        if (ocrTypes != null && index >= 0 && index < ocrTypes.size()) {
            OcrTypeVO vo = (OcrTypeVO) ocrTypes.get(index);
            binding.translationSourceText.setText(vo.getName());
        }
    }

    /**
     * 更新原始语言显示的文字
     */
    public final void updateSourceLanguageText() {
        String sourceCountryLanguage = MmkvUtils.getInstance(appContext.getApplicationContext()).getString("source_country_language", null);
        // When the mode is non-zero, the source language is looked up in ocrControl's list; when
        // it is 0, it is looked up in translateControl's list, where the literal "Auto" has its
        // own label.
        int mode = BaseUtils.getMode(appContext);
        if (mode != 0) {
            LanguageVO lv = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext()).ocrControl.findLanguage(sourceCountryLanguage);
            if (lv != null) {
                String text = appContext.getString(lv.type);
                // For an auto-Latin language, the auto_latin_str resource is combined with the
                // language label through Helpers.appendResString, with " (" and ")" around the
                // label.
                if (TranslateUtils.isAutoLatin(lv)) {
                    text = Helpers.appendResString(appContext, R.string.auto_latin_str, SdkUtils.buildTextPair(text, " ("), ")");
                }
                binding.ocrTypeText.setText(text);
            }
        } else {
            if ("Auto".equals(sourceCountryLanguage)) {
                // "Auto" is handled before the lookup, so it always shows the auto-identify string
                // in mode 0.
                binding.ocrTypeText.setText(R.string.language_Auto_Identify);
            } else {
                LanguageVO lv = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext())
                        .translateControl
                        .findLanguage(sourceCountryLanguage, true);
                // If the stored code is not found, the label keeps whatever it showed before.
                if (lv != null) {
                    String text = appContext.getString(lv.type);
                    binding.ocrTypeText.setText(text);
                }
            }
        }
    }

    /**
     * 更新目标语言显示的文字
     */
    public final void updateTranslateLanguageText() {
        // The target language is always resolved through translateControl and is shown in
        // toneTypeText.
        String translateCountryLanguage = MmkvUtils.getInstance(appContext).getString("translate_country_language", null);
        LanguageVO lv = MangoAnalyzerTranslator.getInstance(appContext).translateControl.findLanguage(translateCountryLanguage, true);
        if (lv != null) {
            String text = appContext.getString(lv.type);
            binding.toneTypeText.setText(text);
        }
    }

    /**
     * 发送语言改变
     *
     * @param key      存储的键
     * @param eventkey 事件名
     * @param value    提示前缀，为空时不提示
     */
    public static void postLanguageChange(CommonSettingView owner,
                                          String key,
                                          String eventkey,
                                          String value) {
        // Reads the language code stored under key and asks the translator for its index; -1 means
        // the current translate engine does not list it. Only in that case is a tip possibly shown
        // and a replacement stored and posted on eventkey; a supported language leaves everything
        // unchanged.
        Context context = owner.appContext;
        String sourceCountry = MmkvUtils.getInstance(context).getString(key, null);
        //检测当前语言
        int ti = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).getLanguageIndex(sourceCountry);
        if (ti == -1) {
            //不存在
            if (value != null) {
                //提示用户已经切换到默认语言类型
                if (owner.listener != null) {
                    // The tip is built as value, a space, the translate_unknow_tips string, a
                    // space, and then the text currently in toneTypeText.
                    StringBuilder text = SdkUtils.buildTextPair(value, " ");
                    Helpers.appendResource(context, R.string.translate_unknow_tips,
                            text, " ");
                    text.append(owner.binding.toneTypeText.getText().toString());
                    owner.listener.onTips(text.toString());
                }
            }
            LanguageVO lv = MangoAnalyzerTranslator.getInstance(context.getApplicationContext())
                    .translateControl
                    .findLanguage(sourceCountry, true);
            // If findLanguage also returns null, nothing is stored or posted and the old code
            // stays in storage.
            if (lv != null) {
                //默认语言
                String countryLanguage = lv.name;
                //存储
                Helpers.storeAndObserve(context,
                                key, countryLanguage,
                                eventkey, String.class)
                        .post(countryLanguage);
            }
        }
    }

    //OCR类型选择
    static class OcrTypeSelectedListener implements FloatOcrTypeSelectView.OnOcrTypeSelectedListener {
        public final CommonSettingView owner;

        public OcrTypeSelectedListener(CommonSettingView owner) {
            this.owner = owner;
        }


        @Override
        public final void onSelected(OcrTypeVO vo) {
            // The selected item's flag is what gets stored, and its display name is what gets
            // posted.
            int type = vo.getFlag();
            String title = vo.getName();
            Context context = owner.appContext;
            //选择OCR翻译的类型
            int oldType = MmkvUtils.getInstance(context).getInt("ocr_type", 2);
            // Picking the engine already stored does nothing: no reset, no language check and no
            // post.
            if (type != oldType) {
                //修改
                MmkvUtils.getInstance(context).putInt(type, "ocr_type");
                // The new flag is stored first, then the translator is reset, and only then is the
                // source language checked against ocrControl.
                MangoAnalyzerTranslator.getInstance(context).reset();
                //检测语言
                String sourceCountryLanguage = MmkvUtils.getInstance(context).getString("source_country_language", null);
                int ti = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).ocrControl.findLanguageIndex(sourceCountryLanguage, false);
                // -1 means the stored source language is not listed for the new OCR engine, so the
                // user is told and a replacement is stored and posted on SOURCE_VALUE_CHANGE.
                if (ti == -1) {
                    //不存在，则换种原始语言
                    if (owner.listener != null) {
                        // This tip has no prefix; it is the ocr_no_support_tips_str string, a
                        // space, and the source label as currently shown in ocrTypeText.
                        StringBuilder text = new StringBuilder();
                        Helpers.appendResource(context, R.string.ocr_no_support_tips_str,
                                text, " ");
                        text.append(owner.binding.ocrTypeText.getText().toString());
                        owner.listener.onTips(text.toString());
                    }
                    LanguageVO lv = MangoAnalyzerTranslator.getInstance(context.getApplicationContext())
                            .ocrControl.findLanguage(sourceCountryLanguage);
                    if (lv != null) {
                        //默认语言
                        String countryLanguage = lv.name;
                        //存储
                        Helpers.storeAndObserve(context,
                                        "source_country_language", countryLanguage,
                                        "SOURCE_VALUE_CHANGE", String.class)
                                .post(countryLanguage);
                    }
                }

                // Posted whether or not the language was replaced; ocrTypeObserver receives it.
                LiveEventBus.get("OCR_TYPE_CHANGE", String.class)
                        .post(title);
            }
        }
    }

    //翻译渠道选择
    static class TranslateTypeSelectedListener implements FloatTranslateTypeSelectView.OnTranslateTypeSelectedListener {
        public final CommonSettingView owner;

        public TranslateTypeSelectedListener(CommonSettingView owner) {
            this.owner = owner;
        }

        @Override
        public final void onTranslateTypeSelected(TranslateTypeVO tpVo) {
            Context context = owner.appContext;
            // A null selection is ignored before any storage is read.
            if (tpVo == null) {
                return;
            }
            int type = tpVo.getFlag();
            String title = tpVo.getName();

            //选择翻译的类型
            int oldType = MmkvUtils.getInstance(context).getInt("translate_type", 2);
            // As with the OCR type, an unchanged flag skips reset, the language checks and the
            // post.
            if (type != oldType) {
                //修改
                MmkvUtils.getInstance(context).putInt(type, "translate_type");
                // After the reset, four stored languages are checked in turn. Only the
                // floating-window target key passes title as the tip prefix, so at most that check
                // shows a tip, and the other three replace unsupported codes silently.
                MangoAnalyzerTranslator.getInstance(context).reset();

                //检测语言
                //1.悬浮窗翻译语言
                CommonSettingView.postLanguageChange(owner, "translate_country_language", "TRANSLATE_VALUE_CHANGE", title);
                //2.文本翻译语言
                CommonSettingView.postLanguageChange(owner, "text_translate_country_language", "TEXT_TRANSLATE_VALUE_CHANGE", null);
                //3.文本原语言
                CommonSettingView.postLanguageChange(owner, "text_source_country_language", "TEXT_OCR_VALUE_CHANGE", null);
                //4.图片翻译语言
                CommonSettingView.postLanguageChange(owner, "picture_translate_country_language", "PICTURE_TRANSLATE_VALUE_CHANGE", null);

                // Posted once after all four checks; translateTypeObserver receives it.
                LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(title);
            }
        }
    }

    //语气选择
    static class ToneSelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
        public final CommonSettingView owner;

        public ToneSelectedListener(CommonSettingView owner) {
            this.owner = owner;
        }

        @Override
        public final void onOptionSelected(int optId, String text) {
            Context context = owner.appContext;
            //保存
            MmkvUtils.getInstance(context).putInt(optId, "translate_tone_value");
            // The label is set directly here, and the same text is also posted on
            // TRANSLATE_TONE_CHANGE, which toneObserver receives.
            owner.binding.translationTypeText.setText(text);
            //发送通知
            LiveEventBus
                    .get("TRANSLATE_TONE_CHANGE", String.class)
                    .post(text);
        }
    }

    /**
     * Handles the OCR result display-mode choice.
     */
    static class ResultShowModeSelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
        public final CommonSettingView owner;

        public ResultShowModeSelectedListener(CommonSettingView owner) {
            this.owner = owner;
        }

        @Override
        public final void onOptionSelected(int optId, String text) {
            // Any optId other than 0 is saved as 1; for example, optId 3 stores 1. The label is
            // then refreshed through updateOcrTrainingText.
            Context context = owner.appContext;
            //保存
            if (optId == 0) {
                MmkvUtils.getInstance(context).putInt(0, "key_ocr_new_result_show_mode");
            } else {
                MmkvUtils.getInstance(context).putInt(1, "key_ocr_new_result_show_mode");
            }
            //更新
            owner.updateOcrTrainingText();
        }
    }
}
