package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.translate.vo.TranslateTypeVO;

//翻译渠道选择
class CommonSettingView$2 implements FloatTranslateTypeSelectView.OnTranslateTypeSelectedListener {
    /**
     * This is the listener for translate channel selection.
     */
    public final CommonSettingView owner;

    public CommonSettingView$2(CommonSettingView owner) {
        this.owner = owner;
    }

    @Override
    public final void onTranslateTypeSelected(TranslateTypeVO tpVo) {
        Context context = owner.appContext;
        // A null selection is ignored.
        if (tpVo == null) {
            return;
        }
        int type = tpVo.getFlag();
        String title = tpVo.getName();

        //选择翻译的类型
        int oldType = MmkvUtils.getInstance(context).getInt("translate_type", 2);
        // Picking the type that is already stored (default 2) does nothing.
        if (type != oldType) {
            //修改
            MmkvUtils.getInstance(context).putInt(type, "translate_type");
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

            // TRANSLATE_TYPE_CHANGE is posted after all language replacements.
            LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(title);
        }
    }
}
