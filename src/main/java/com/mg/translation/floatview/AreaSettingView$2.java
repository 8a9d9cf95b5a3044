package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.translate.vo.TranslateTypeVO;

/**
 * Applies a picked translation method; null or an unchanged flag is ignored.
 */
class AreaSettingView$2 implements FloatTranslateTypeSelectView.OnTranslateTypeSelectedListener {
    public final AreaSettingView view;

    public AreaSettingView$2(AreaSettingView floatScreenSettingView) {
        this.view = floatScreenSettingView;
    }

    @Override
    public final void onTranslateTypeSelected(TranslateTypeVO translateTypeVO) {
        AreaSettingView floatScreenSettingView = this.view;
        Context context = floatScreenSettingView.appContext;
        if (translateTypeVO != null) {
            int flag = translateTypeVO.getFlag();
            String name = translateTypeVO.getName();
            if (flag != MmkvUtils.getInstance(context).getInt("translate_type", 2)) {
                MmkvUtils.getInstance(context).putInt(flag, "translate_type");
                // Each stored language is then rechecked. Only the first check passes the name, so
                // only it can message the user; the others switch silently.
                MangoAnalyzerTranslator.getInstance(context).reset();
                // 检查目标语言是否仍然支持当前翻译方式
                AreaSettingView.checkLanguageSupport(floatScreenSettingView, "translate_country_language", "TRANSLATE_VALUE_CHANGE", name);
                // 检查textView的目标语言是否仍然支持当前翻译方式
                AreaSettingView.checkLanguageSupport(floatScreenSettingView, "text_translate_country_language", "TEXT_TRANSLATE_VALUE_CHANGE", null);
                AreaSettingView.checkLanguageSupport(floatScreenSettingView, "text_source_country_language", "TEXT_OCR_VALUE_CHANGE", null);
                AreaSettingView.checkLanguageSupport(floatScreenSettingView, "picture_translate_country_language", "PICTURE_TRANSLATE_VALUE_CHANGE", null);
                // Posted after all language updates.
                LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);
            }
        }
    }
}
