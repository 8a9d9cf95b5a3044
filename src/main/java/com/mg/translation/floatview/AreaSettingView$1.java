package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;

import unnamed.Helpers;

/**
 * Applies a picked recognition mode; picking the stored flag (default 2) does nothing.
 */
class AreaSettingView$1 implements FloatOcrTypeSelectView.OnOcrTypeSelectedListener {
    public final AreaSettingView view;

    public AreaSettingView$1(AreaSettingView floatScreenSettingView) {
        this.view = floatScreenSettingView;
    }

    @Override
    public final void onSelected(OcrTypeVO ocrTypeVO) {
        int flag = ocrTypeVO.getFlag();
        String name = ocrTypeVO.getName();
        AreaSettingView floatScreenSettingView = this.view;
        Context context = floatScreenSettingView.appContext;
        if (flag != MmkvUtils.getInstance(context).getInt("ocr_type", 2)) {
            // putInt takes the value first and the key second.
            MmkvUtils.getInstance(context).putInt(flag, "ocr_type");
            MangoAnalyzerTranslator.getInstance(context).reset();
            // 检查源语言是否仍然支持当前识别模式
            String string = MmkvUtils.getInstance(context).getString("source_country_language", null);
            MangoAnalyzerTranslator translationApi = MangoAnalyzerTranslator.getInstance(context.getApplicationContext());
            int index = translationApi.ocrControl.findLanguageIndex(string, false);
            // -1 means the stored source language is not in the list for the new mode. The user is
            // told, and a replacement is stored and posted so labels refresh.
            if (index == -1) {
                // 如果不支持，提示并更新语言
                if (floatScreenSettingView.listen != null) {
                    StringBuilder sb = new StringBuilder();
                    Helpers.appendResource(context, R.string.ocr_no_support_tips_str, sb, " ");
                    floatScreenSettingView.listen.onMessage(sb.append(floatScreenSettingView.binding.translateTextView.getText().toString()).toString());
                }
                LanguageVO lanugage = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).ocrControl.findLanguage(string);
                if (lanugage != null) {
                    String str2 = lanugage.name;
                    Helpers.storeAndObserve(context, "source_country_language", str2, "SOURCE_VALUE_CHANGE", String.class).post(str2);
                }
            }
            // Posted last, after any source language change.
            LiveEventBus.get("OCR_TYPE_CHANGE", String.class).post(name);
        }
    }
}
