package com.mg.translation.floatview;

import android.content.Context;

import com.mg.base.MmkvUtils;

class CommonSettingView$4 implements FloatOptionSelectView.OnOptionSelectedListener {
    public final CommonSettingView owner;

    public CommonSettingView$4(CommonSettingView owner) {
        this.owner = owner;
    }

    @Override
    public final void onOptionSelected(int optId, String text) {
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
