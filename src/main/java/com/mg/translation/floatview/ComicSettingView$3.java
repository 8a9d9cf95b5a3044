package com.mg.translation.floatview;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.translate.vo.TranslateTypeVO;

class ComicSettingView$3 implements FloatTranslateTypeSelectView.OnTranslateTypeSelectedListener {
    public final ComicSettingView view;

    @Override
    public void onTranslateTypeSelected(TranslateTypeVO item) {
        int typeIndex;

        // A null item is ignored.
        if (item != null) {
            typeIndex = item.getFlag();
            String type = item.getName();
            int currentType =
                    MmkvUtils.getInstance(this.view.appContext).getInt("translate_type", 2);
            if (typeIndex != currentType) {
                // The type is stored first so the language checks below run against the new type.
                MmkvUtils.getInstance(this.view.appContext).putInt(typeIndex, "translate_type");
                // 重置缓存的翻译实例
                MangoAnalyzerTranslator.getInstance(this.view.appContext).reset();
                // 校验各语言设置是否受新的翻译类型支持
                ComicSettingView.applyLanguage(this.view, "translate_country_language",
                        "TRANSLATE_VALUE_CHANGE", type);
                // Only the first check passes a type name, so at most one message is shown. These
                // three keys are corrected silently.
                ComicSettingView.applyLanguage(this.view, "text_translate_country_language",
                        "TEXT_TRANSLATE_VALUE_CHANGE", null);
                ComicSettingView.applyLanguage(this.view, "text_source_country_language",
                        "TEXT_OCR_VALUE_CHANGE", null);
                ComicSettingView.applyLanguage(this.view, "picture_translate_country_language",
                        "PICTURE_TRANSLATE_VALUE_CHANGE", null);
                // This is posted after every language key has been corrected.
                LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(type);
            }
        }
    }

    public ComicSettingView$3(ComicSettingView view) {
        this.view = view;
    }
}
