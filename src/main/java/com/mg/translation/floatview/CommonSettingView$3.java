package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;

//语气选择
class CommonSettingView$3 implements FloatOptionSelectView.OnOptionSelectedListener {
    public final CommonSettingView owner;

    public CommonSettingView$3(CommonSettingView owner) {
        this.owner = owner;
    }

    @Override
    public final void onOptionSelected(int optId, String text) {
        Context context = owner.appContext;
        //保存
        MmkvUtils.getInstance(context).putInt(optId, "translate_tone_value");
        // The label is set directly from the chosen text, not reloaded.
        owner.binding.translationTypeText.setText(text);
        //发送通知
        LiveEventBus
                .get("TRANSLATE_TONE_CHANGE", String.class)
                .post(text);
    }
}
