package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;

import unnamed.Helpers;

//OCR类型选择
class CommonSettingView$1 implements FloatOcrTypeSelectView.OnOcrTypeSelectedListener {
    /**
     * This is the listener for OCR type selection.
     */
    public final CommonSettingView owner;

    public CommonSettingView$1(CommonSettingView owner) {
        this.owner = owner;
    }


    @Override
    public final void onSelected(OcrTypeVO vo) {
        int type = vo.getFlag();
        String title = vo.getName();
        Context context = owner.appContext;
        //选择OCR翻译的类型
        int oldType = MmkvUtils.getInstance(context).getInt("ocr_type", 2);
        // Picking the type that is already stored (default 2) does nothing at all.
        if (type != oldType) {
            //修改
            MmkvUtils.getInstance(context).putInt(type, "ocr_type");
            MangoAnalyzerTranslator.getInstance(context).reset();
            //检测语言
            String sourceCountryLanguage = MmkvUtils.getInstance(context).getString("source_country_language", null);
            int ti = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).ocrControl.findLanguageIndex(sourceCountryLanguage, false);
            if (ti == -1) {
                //不存在，则换种原始语言
                if (owner.listener != null) {
                    // The tip ends with the current source label from ocrTypeText, read before the
                    // replacement is posted.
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

            // OCR_TYPE_CHANGE is posted last, after any source language replacement.
            LiveEventBus.get("OCR_TYPE_CHANGE", String.class)
                    .post(title);
        }
    }
}
