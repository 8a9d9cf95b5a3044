/*
 * Floating settings panel for comic translation that shows and changes four stored preferences:
 * the reading orientation, the source and target languages, the OCR engine and the translation
 * engine. Values are read from MMKV storage and from the MangoAnalyzerTranslator singleton, and
 * the `refresh*` methods write their labels into the data-bound layout. Selection listeners store
 * each new choice, rebuild or reset the translator's engines, fix any language the new engine
 * cannot handle, and post LiveEventBus events. The four observers this view registers in the
 * constructor are on those events, and they stay registered until the view is detached from its
 * window.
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
import com.mg.translation.databinding.TranslationSettingComicViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.IOcrControl;
import com.mg.translation.ocr.base.OcrFactory;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;

import unnamed.ComicSettingClickListener2;
import unnamed.Helpers;
import unnamed.SdkUtils;
import unnamed.SettingViewObserver;

public class ComicSettingView extends BaseFloatView {

    /**
     * Fallback index into the OCR type list, used when the stored OCR flag is not found.
     */
    public static final int DEFAULT_POSITION = 0;
    public final TranslationSettingComicViewBinding binding;
    public final ComicClickViewListen listener;
    /**
     * Raw list of OcrTypeVO entries taken from the translator; it is the Huawei-channel list or
     * the default list, chosen once in the constructor.
     */
    public final ArrayList ocrTypes;
    /**
     * Raw list of TranslateTypeVO entries, chosen by channel in the same way as ocrTypes.
     */
    public final ArrayList translateTypes;

    public ComicSettingView(Context context, ComicClickViewListen listener) {
        super(context);
        this.listener = listener;
        LayoutInflater layoutInflater = (LayoutInflater) this.appContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with attachToParent true, so the layout becomes this view's child; bindViews
        // then receives two of its sub-layouts.
        binding = DataBindingUtil.inflate(layoutInflater,
                com.mg.translation.R.layout.translation_setting_comic_view, this, true, null);
        bindViews(binding.rootLayout, binding.ocrLayout);

        binding.closeButton.setOnClickListener(new ComicSettingClickListener2(this, 5));
        binding.sourceLayout.setOnClickListener(new ComicSettingClickListener2(this, 6));
        binding.toLayout.setOnClickListener(new ComicSettingClickListener2(this, 0));
        //设置阅读方向
        String[] s = this.appContext.getResources()
                .getStringArray(R.array.translate_ocr_comic_data_entries);
        // The stored orientation indexes the string-array entries, and the bounds check leaves the
        // default label in place when the stored value is negative or past the end of the array.
        int orientation = BaseUtils.getComicOrientation(this.appContext);
        if (orientation >= 0 && orientation < s.length) {
            binding.sourceTextView.setText(s[orientation]);
        }

        binding.toTextLayout.setOnClickListener(new ComicSettingClickListener2(this, 1));
        binding.ocrTextLayout.setOnClickListener(new ComicSettingClickListener2(this, 2));
        boolean isHuawei = BaseUtils.isHuaweiChannel(this.appContext);
        ocrTypes =
                isHuawei ? MangoAnalyzerTranslator.getInstance(this.appContext.getApplicationContext()).comicOcrTypesHw :
                        MangoAnalyzerTranslator.getInstance(this.appContext.getApplicationContext()).comicOcrTypes;
        // 设置OCR类型
        binding.topLayout.setOnClickListener(new ComicSettingClickListener2(this, 3));
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(this.appContext.getApplicationContext());
        translateTypes =
                BaseUtils.isHuaweiChannel(this.appContext) ? translator.translateTypesHw : translator.translateTypes;
        binding.translateLayout.setOnClickListener(new ComicSettingClickListener2(this, 4));

        // These refresh calls must run after ocrTypes and translateTypes are assigned, because
        // refreshOcrType and refreshTranslateType index into those lists.
        refreshSourceLanguage();
        refreshTranslateLanguage();
        refreshOcrType();
        refreshTranslateType();

        // observeForever is not tied to a lifecycle, so these four registrations hold a reference
        // to the view until onDetachedFromWindow removes them. They are made only here, so a view
        // that is detached and then reattached receives no further events.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observeForever(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observeForever(translateTypeObserver);


    }

    /**
     * Field initializers run before the constructor body, so these observers already exist when
     * the constructor registers them.
     */
    public final SettingViewObserver sourceObserver = new SettingViewObserver(this, 0);
    public final SettingViewObserver translateObserver = new SettingViewObserver(this, 1);
    public final SettingViewObserver translateTypeObserver = new SettingViewObserver(this, 2);
    public final SettingViewObserver ocrTypeObserver = new SettingViewObserver(this, 3);

    /**
     * Switches the comic OCR engine. It stores the flag, closes the old control and builds a new
     * one from the stored value. If the new control cannot find the saved source language, the
     * user is told and a language the control does support is stored and broadcast.
     * OCR_TYPE_CHANGE is posted with the display name in every case, including when the language
     * was replaced.
     */
    public static void applyOcrType(ComicSettingView view, int ocrType, String name) {
        Context context = view.appContext;
        MmkvUtils.getInstance(context).putInt(ocrType, "comic_ocr_type");
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context);
        Context translatorContext = translator.context;
        IOcrControl oldControl = translator.ocrControl;
        if (oldControl != null) {
            // The old engine is closed before it is replaced, so only one control is open on the
            // translator at a time.
            oldControl.close();
        }
        translator.ocrControl = OcrFactory.createOcr(translatorContext,
                MmkvUtils.getInstance(translatorContext).getInt("comic_ocr_type", 15));
        MmkvUtils utils = MmkvUtils.getInstance(context);
        LanguageVO language = null;
        String sourceLanguage = utils.getString("source_country_language", null);
        IOcrControl currentControl = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).ocrControl;
        // 新的OCR不支持当前源语言时，提示并切换到其支持的语言
        if ((currentControl == null ? -1 : currentControl.findLanguageIndex(sourceLanguage, false)) == -1) {
            ComicClickViewListen listener = view.listener;
            if (listener != null) {
                StringBuilder builder = new StringBuilder();
                Helpers.appendResString(context, R.string.ocr_no_support_tips_str, builder, " ");
                // toTextView holds the source-language label (see refreshSourceLanguage), so the
                // message ends with the language that the new engine rejected.
                listener.onMessage(builder.append(view.binding.toTextView.getText().toString()).toString());
            }
            BaseOcrControl control = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).ocrControl;
            if (control != null) {
                language = control.findLanguage(sourceLanguage);
            }
            if (language != null) {
                String code = language.code;
                // Stores the replacement code under the source key and posts it on
                // SOURCE_VALUE_CHANGE, which this view's sourceObserver also receives.
                Helpers.storeAndObserve(context, "source_country_language", code, "SOURCE_VALUE_CHANGE",
                        String.class).post(code);
            }
        }
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).post(name);
    }

    /**
     * Checks the language stored under key against the current translation engine. If the engine
     * lacks it, a message is shown only when typeName is non-null. The language is then replaced
     * with the result of translateControl.findLanguage(value, true), stored under key and posted
     * on eventKey. If that lookup returns null, the unsupported value stays stored.
     */
    public static void applyLanguage(ComicSettingView view, String key, String eventKey, String typeName) {
        Context context = view.appContext;
        String value = MmkvUtils.getInstance(context).getString(key, null);
        // 当前翻译类型不支持已保存的语言时，提示并切换到支持的语言
        if (MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).getLanguageIndex(value) == -1) {
            if (typeName != null) {
                ComicClickViewListen listener = view.listener;
                if (listener != null) {
                    StringBuilder builder = SdkUtils.builderOf(typeName, " ");
                    Helpers.appendResString(context, R.string.translate_unknow_tips, builder, " ");
                    // The message begins from typeName and ends with the text of ocrTextView, the
                    // target-language label, whichever key is being checked.
                    listener.onMessage(builder.append(view.binding.ocrTextView.getText().toString()).toString());
                }
            }
            LanguageVO language = MangoAnalyzerTranslator.getInstance(context.getApplicationContext())
                    .translateControl.findLanguage(value, true);
            if (language != null) {
                String code = language.code;
                Helpers.storeAndObserve(context, key, code, eventKey, String.class).post(code);
            }
        }
    }

    /**
     * The literal "Auto" maps to the auto-identify string. Any other value is resolved through
     * translateControl, not the OCR control, and an unresolved value leaves the label unchanged.
     */
    public final void refreshSourceLanguage() {
        String value = MmkvUtils.getInstance(appContext.getApplicationContext())
                .getString("source_country_language", null);
        if ("Auto".equals(value)) {
            binding.toTextView.setText(R.string.language_Auto_Identify);
        } else {
            LanguageVO language = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext())
                    .translateControl.findLanguage(value, true);
            if (language != null) {
                String s = appContext.getString(language.type);
                binding.toTextView.setText(s);
            }
        }
    }

    /**
     * The stored flag defaults to 15, the same value that onSelected treats as bubble detection.
     * The position is found with indexOf, so it depends on OcrTypeVO.equals matching a probe that
     * has an empty name. The position is searched in comicOcrTypes and then read from ocrTypes,
     * and the bounds check skips the update when it is out of range.
     */
    public final void refreshOcrType() {
        int flag = MmkvUtils.getInstance(appContext).getInt("comic_ocr_type", 15);
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext());
        int p = DEFAULT_POSITION;
        if (translator.comicOcrTypes != null && !translator.comicOcrTypes.isEmpty()) {
            OcrTypeVO fOcrTypes = new OcrTypeVO(flag, "");
            p = translator.comicOcrTypes.indexOf(fOcrTypes);
            // An unknown flag falls back to the first entry instead of leaving the label blank.
            if (p == -1) {
                p = DEFAULT_POSITION;
            }
        }
        if (ocrTypes != null && p >= 0 && p < ocrTypes.size()) {
            binding.topTextView.setText(((OcrTypeVO) ocrTypes.get(p)).getName());
        }
    }

    public final void refreshTranslateLanguage() {
        String value =
                MmkvUtils.getInstance(appContext).getString("translate_country_language", null);
        // A null result, for example when nothing is stored yet and no default is found, leaves
        // the previous label.
        LanguageVO language = MangoAnalyzerTranslator.getInstance(appContext).translateControl.findLanguage(value, true);
        if (language != null) {
            String s = appContext.getString(language.type);
            binding.ocrTextView.setText(s);
        }
    }

    public final void refreshTranslateType() {
        // The default translate type is 2. The translator maps the flag to a list position, and
        // the bounds check below covers a -1 result.
        int flag = MmkvUtils.getInstance(appContext).getInt("translate_type", 2);
        int p =
                MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext())
                        .getTranslateTypeIndex(flag);
        if (translateTypes != null && p >= 0 && p < translateTypes.size()) {
            binding.translateTextView.setText(((TranslateTypeVO) translateTypes.get(p)).getName());
        }
    }

    public interface ComicClickViewListen {

        void showBubblePrompt(BubbleModelPromptDialog.PromptListener listener);

        void onMessage(String message);

        void onClose();

        void onSettingChanged(int value, String stringKey, String text, boolean isReset);

        void onDestroy();
    }

    /**
     * A layout change is forwarded to the host as onDestroy.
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
        // These removals balance the observeForever calls in the constructor.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
    }

    static class OcrTypeSelectedListener implements FloatOcrTypeSelectView.OnOcrTypeSelectedListener {
        public final ComicSettingView view;

        @Override
        public void onSelected(final OcrTypeVO item) {
            // typeIndex holds the OCR flag, not a list position.
            final int typeIndex = item.getFlag();
            final String type = item.getName();
            int currentOcrType = MmkvUtils.getInstance(this.view.appContext).getInt("comic_ocr_type", 15);

            // 如果选择了相同的类型，不执行任何操作
            if (typeIndex == currentOcrType) {
                return;
            }

            // 如果不是气泡检测类型，直接保存
            if (typeIndex != 15) {
                ComicSettingView.applyOcrType(this.view, typeIndex, type);
                return;
            }

            // 气泡检测类型，检查模型是否已下载
            BubbleModelManager manager = BubbleModelManager.getInstance(this.view.appContext);
            if (manager.isModelDownloaded()) {
                ComicSettingView.applyOcrType(this.view, typeIndex, type);
                return;
            }

            // 模型未下载，显示提示对话框
            if (this.view.listener != null) {
                this.view.listener.showBubblePrompt(new BubbleModelPromptDialog.PromptListener() {
                    @Override
                    public void onConfirm() {
                        // 用户确认开启，保存设置
                        ComicSettingView.applyOcrType(OcrTypeSelectedListener.this.view, typeIndex, type);
                    }

                    @Override
                    public void onDismiss() {
                        // 用户取消，不保存设置，提示用户
                        if (OcrTypeSelectedListener.this.view.listener != null) {
                            OcrTypeSelectedListener.this.view.listener.onMessage(
                                    OcrTypeSelectedListener.this.view.appContext.getString(R.string.bubble_model_cancelled_toast));
                        }
                    }
                });
            }
        }

        public OcrTypeSelectedListener(ComicSettingView view) {
            this.view = view;
        }
    }

    static class TranslateTypeSelectedListener implements FloatTranslateTypeSelectView.OnTranslateTypeSelectedListener {
        public final ComicSettingView view;

        @Override
        public void onTranslateTypeSelected(TranslateTypeVO item) {
            int typeIndex;

            if (item != null) {
                typeIndex = item.getFlag();
                String type = item.getName();
                int currentType =
                        MmkvUtils.getInstance(this.view.appContext).getInt("translate_type", 2);
                if (typeIndex != currentType) {
                    MmkvUtils.getInstance(this.view.appContext).putInt(typeIndex, "translate_type");
                    // 重置缓存的翻译实例
                    MangoAnalyzerTranslator.getInstance(this.view.appContext).reset();
                    // 校验各语言设置是否受新的翻译类型支持
                    ComicSettingView.applyLanguage(this.view, "translate_country_language",
                            "TRANSLATE_VALUE_CHANGE", type);
                    ComicSettingView.applyLanguage(this.view, "text_translate_country_language",
                            "TEXT_TRANSLATE_VALUE_CHANGE", null);
                    ComicSettingView.applyLanguage(this.view, "text_source_country_language",
                            "TEXT_OCR_VALUE_CHANGE", null);
                    ComicSettingView.applyLanguage(this.view, "picture_translate_country_language",
                            "PICTURE_TRANSLATE_VALUE_CHANGE", null);
                    LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(type);
                }
            }
        }

        public TranslateTypeSelectedListener(ComicSettingView view) {
            this.view = view;
        }
    }

    static class OrientationSelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
        public final String[] options;
        public final ComicSettingView view;

        public OrientationSelectedListener(ComicSettingView view, String[] options) {
            this.options = options;
            this.view = view;
        }

        /**
         * position is used directly as an index into options, so it must be within the array that
         * the select view was given. The event carries an empty string, so receivers act on the
         * notification alone.
         */
        @Override
        public void onOptionSelected(final int position, String option) {
            //设置阅读方向
            MmkvUtils.getInstance(this.view.appContext).putInt(position, "setting_comic_Orientation_key");
            this.view.binding.sourceTextView.setText(this.options[position]);
            LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).post("");
        }
    }
}
