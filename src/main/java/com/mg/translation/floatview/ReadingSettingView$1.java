package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.translate.vo.TranslateTypeVO;

/**
 * 翻译类型选择监听器
 */
class ReadingSettingView$1 implements FloatTranslateTypeSelectView.OnTranslateTypeSelectedListener {
    public final ReadingSettingView view;

    public ReadingSettingView$1(ReadingSettingView readingSettingView) {
        this.view = readingSettingView;
    }

    /**
     * Picking the type that is already stored does nothing. The default 2 must stay equal to the
     * one in updateTranslateType.
     */
    @Override
    public final void onTranslateTypeSelected(TranslateTypeVO translateTypeVO) {
        ReadingSettingView view = this.view;
        Context context = view.appContext;
        if (translateTypeVO != null) {
            int type = translateTypeVO.getFlag();
            String translateTypeValue = translateTypeVO.getName();
            if (type != MmkvUtils.getInstance(context).getInt("translate_type", 2)) {
                // This putInt takes the value first, then the key.
                MmkvUtils.getInstance(context).putInt(type, "translate_type");
                // Reset runs after the new type is stored and before the saved languages are
                // checked against that type.
                MangoAnalyzerTranslator.getInstance(context).reset();

                // 翻译语言
                ReadingSettingView.switchTranslateLanguage(view, "translate_country_language", "TRANSLATE_VALUE_CHANGE", translateTypeValue);
                // Only the main target language above passes a type name, so only it can show a
                // tip; these three are replaced silently.
                ReadingSettingView.switchTranslateLanguage(view, "text_translate_country_language", "TEXT_TRANSLATE_VALUE_CHANGE", null);
                ReadingSettingView.switchTranslateLanguage(view, "text_source_country_language", "TEXT_OCR_VALUE_CHANGE", null);
                ReadingSettingView.switchTranslateLanguage(view, "picture_translate_country_language", "PICTURE_TRANSLATE_VALUE_CHANGE", null);
                // Posted last, after any language replacements have been stored and posted.
                LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(translateTypeValue);
            }
        }
    }
}
